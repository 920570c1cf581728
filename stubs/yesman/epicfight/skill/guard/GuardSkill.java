// Stand-in for Epic Fight.
package yesman.epicfight.skill.guard;

import java.util.*;
import java.util.function.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.*;

public class GuardSkill extends Skill {
    private final Builder builder;
    public GuardSkill(Builder builder) { super(builder); this.builder = builder; }
    public static Builder createGuardBuilder(Function<Builder, ? extends GuardSkill> constructor) { return new Builder(constructor); }
    public Object getGuardMotion(PlayerPatch<?> playerpatch, CapabilityItem itemCapability, BlockType blockType) {
        BiFunction<CapabilityItem, PlayerPatch<?>, ?> motion = builder.motions.get(blockType).get(itemCapability.getWeaponCategory());
        return motion == null ? null : motion.apply(itemCapability, playerpatch);
    }
    public enum BlockType { GUARD_BREAK, GUARD, ADVANCED_GUARD }
    public static class Builder extends SkillBuilder<Builder> {
        private final Map<BlockType, Map<WeaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?>>> motions = new EnumMap<>(BlockType.class);
        public Builder(Function<Builder, ? extends GuardSkill> constructor) {
            super(constructor);
            for (BlockType blockType : BlockType.values()) { motions.put(blockType, new HashMap<>()); }
        }
        public Builder addGuardMotion(WeaponCategory weaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?> motion) {
            motions.get(BlockType.GUARD).put(weaponCategory, motion);
            return this;
        }
        public Builder addAdvancedGuardMotion(WeaponCategory weaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?> motion) {
            motions.get(BlockType.ADVANCED_GUARD).put(weaponCategory, motion);
            return this;
        }
        public Builder addGuardBreakMotion(WeaponCategory weaponCategory, BiFunction<CapabilityItem, PlayerPatch<?>, ?> motion) {
            motions.get(BlockType.GUARD_BREAK).put(weaponCategory, motion);
            return this;
        }
    }
}
