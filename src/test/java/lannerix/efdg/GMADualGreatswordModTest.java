/*
 * Boots the mod once into a temporary game directory through HostExample.boot and checks what it
 * registered and how its weapon behaves: categories and weapon types, the creative tab, skills and
 * animations, drop pools and icons, the config file, guard motions, particles and the air slash.
 * The static fields keep the boot results for every test, while each test builds fresh players
 * through player(...). Tests that call config(...) change a file and config values shared by all
 * tests, so each one leaves the settings it relies on switched back on.
 */
package lannerix.efdg;

import static lannerix.efdg.capability.animations.EFDGAnimations.*;
import static lannerix.efdg.capability.weapons.DualGreatswordWeaponCategories.*;
import static org.junit.jupiter.api.Assertions.*;
import static yesman.epicfight.gameasset.Animations.*;
import static yesman.epicfight.gameasset.ColliderPreset.GREATSWORD;
import static yesman.epicfight.world.capabilities.item.CapabilityItem.Styles.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import lannerix.efdg.capability.weapons.DualGreatswordWeaponCapabilityPresets;
import lannerix.efdg.config.EFDGConfig;
import lannerix.efdg.example.HostExample;
import lannerix.efdg.registry.*;
import lannerix.sl.epicfight.SLMEpicFightTab;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;
import yesman.epicfight.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.animation.property.AnimationProperty.*;
import yesman.epicfight.api.animation.types.*;
import yesman.epicfight.api.utils.math.*;
import yesman.epicfight.client.gui.screen.*;
import yesman.epicfight.data.loot.*;
import yesman.epicfight.registry.entries.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.skill.guard.*;
import yesman.epicfight.skill.guard.GuardSkill.BlockType;
import yesman.epicfight.world.capabilities.*;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.*;

class GMADualGreatswordModTest {
    static Path gameDir;
    static Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs;
    static Item dual;
    /**
     * Registered as epicfight:iron_greatsword and used as an Epic Fight greatsword that is not the
     * mod's own item.
     */
    static Item efGreatsword;

    @BeforeAll
    static void boot() throws IOException {
        // Registered before HostExample.boot, so the item is already in the registry while boot
        // runs its setup steps.
        efGreatsword = Registry.register(Registry.of(Registries.ITEM), EpicFight.identifier("iron_greatsword"), new Item(new Item.Properties()));
        // A fresh directory each run, so boot writes the config file from its defaults and
        // config(...) edits that copy.
        gameDir = Files.createTempDirectory("gma");
        tabs = HostExample.boot(gameDir);
        dual = EFDGRegistryItems.DUAL_GREAT_SWORD.get();
    }

    /**
     * A null hand item becomes an empty stack; client picks the level's side, skill whether the
     * dual greatsword skill is learned, and y the feet height.
     */
    static PlayerPatch<Player> player(boolean client, boolean skill, double y, Item main, Item off) {
        Level level = new Level(client);
        // The level's only set block is at y 63; tests stand at 64.0, try near-ground heights with
        // 64.6 and 64.8, and go high at 70.
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), new BlockState(new VoxelShape(false)));
        PlayerPatch<Player> playerpatch = new PlayerPatch<>(new Player(level));
        playerpatch.getOriginal().setPos(0.5D, y, 0.5D);
        playerpatch.getOriginal().setItemInHand(InteractionHand.MAIN_HAND, main == null ? ItemStack.EMPTY : new ItemStack(main));
        playerpatch.getOriginal().setItemInHand(InteractionHand.OFF_HAND, off == null ? ItemStack.EMPTY : new ItemStack(off));
        if (skill) {
            playerpatch.learnSkill(EFDGRegistrySkills.DUAL_GREATSWORD.get());
        }
        return playerpatch;
    }

    static PlayerPatch<Player> player(Item main, Item off) {
        return player(false, true, 64.0D, main, off);
    }

    static WeaponCapability cap(PlayerPatch<?> playerpatch) {
        // Every weapon check here reads the main-hand capability, even when the case is about the
        // off hand.
        return (WeaponCapability) EpicFightCapabilities.getItemStackCapability(playerpatch.getOriginal().getMainHandItem());
    }

    /**
     * The result is one animation, a list of them or null depending on skill and style, so it is
     * returned as Object.
     */
    static Object guard(DeferredHolder<Skill, GuardSkill> skill, PlayerPatch<?> playerpatch, BlockType blockType) {
        return skill.get().getGuardMotion(playerpatch, cap(playerpatch), blockType);
    }

    static void config(String key, boolean value) throws IOException {
        Path file = gameDir.resolve(HostExample.CONFIG_FILE);
        // replaceAll rewrites every "key = word" match, e.g. config("allowLivingParticles", false)
        // turns "allowLivingParticles = true" into "allowLivingParticles = false"; the key is used
        // as a regex, and reloading then makes EFDGConfig return the new value.
        Files.writeString(file, Files.readString(file).replaceAll(key + " = \\w+", key + " = " + value));
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, gameDir.resolve("config"));
    }

    static void fireAspect(ItemStack stack) {
        stack.enchant(new Level(true).registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.FIRE_ASPECT), 1);
    }

    static long count(PlayerPatch<?> playerpatch, SimpleParticleType particle) {
        // Counts every matching particle the level has collected so far, so counts grow across
        // ticks on the same player.
        return playerpatch.getOriginal().level().particles.stream().filter(particle::equals).count();
    }

    @Test
    void loadRegistersTheWeaponCategories() {
        assertSame(EFU_DUAL_GREATSWORD, WeaponCategory.ENUM_MANAGER.getOrThrow("giveme_a_efdg:efu_dual_greatsword"));
        // The mod's category must get a universal ordinal of its own, distinct from Epic Fight's
        // greatsword category.
        assertNotEquals(CapabilityItem.WeaponCategories.GREATSWORD.universalOrdinal(), EFU_DUAL_GREATSWORD.universalOrdinal());
    }

    @Test
    void itemIsInSlmTabOnly() {
        assertEquals("efdg:dual_great_sword", Registry.of(Registries.ITEM).getKey(dual).toString());
        assertEquals(List.of(dual), tabs.get(SLMEpicFightTab.TAB_KEY).stream().map(ItemStack::getItem).toList());
        assertEquals(List.of(), tabs.get(HostExample.COMBAT_TAB));
    }

    @Test
    void skillsHaveTexturesAndEarthquakeItsAttackProperties() {
        assertEquals("efdg:textures/gui/skills/dualgreatsword.png", EFDGRegistrySkills.DUAL_GREATSWORD.get().getSkillTexture().toString());
        assertEquals("efdg:textures/gui/skills/earthquake.png", EFDGRegistrySkills.EARTHQUAKE.get().getSkillTexture().toString());
        assertEquals(Optional.of(ValueModifier.multiplier(2.0F)), EARTHQUAKE.get().phases[0].getProperty(AttackPhaseProperty.DAMAGE_MODIFIER));
    }

    @Test
    void thirteenAnimationsWithPhasesPropertiesAndStates() {
        assertEquals(13, AnimationManager.getAnimations(animation -> animation.registryName().getNamespace().equals("efdg")).size());
        assertEquals(2, GREAT_SWORD_DUAL_AUTO_1.get().phases.length);
        assertEquals(Optional.of(0.75F), EARTHQUAKE.get().getProperty(AttackAnimationProperty.BASIS_ATTACK_SPEED));
        assertTrue(EARTHQUAKE.get().getState(EntityState.MOVEMENT_LOCKED));
    }

    @Test
    void weaponTypeIsRegisteredAndEpicFightGreatswordRedirected() {
        assertSame(DualGreatswordWeaponCapabilityPresets.EFU_DUAL_GREATSWORD, WeaponTypeReloadListener.getOrThrow(ResourceLocation.parse("giveme_a_efdg:efu_dual_greatsword")));
        // Epic Fight's own greatsword type id now resolves to the mod's EFU_EF_GREATSWORD preset.
        assertSame(DualGreatswordWeaponCapabilityPresets.EFU_EF_GREATSWORD, WeaponTypeReloadListener.getOrThrow(EpicFight.identifier("greatsword")));
    }

    @Test
    void twoDualGreatswordsFightInOchsAndOneInTwoHand() {
        // Each row: off-hand item beside a dual greatsword in the main hand, then style, first
        // auto attack, innate skill and idle motion; two duals give the OCHS set, an empty off
        // hand the Epic Fight greatsword set, and the collider is GREATSWORD either way.
        for (Object[] c : new Object[][] {{dual, OCHS, GREAT_SWORD_DUAL_AUTO_1, EFDGRegistrySkills.EARTHQUAKE, GREATSWORD_DUAL_IDLE},
                {null, TWO_HAND, MONO_GREATSWORD_AUTO1, EpicFightSkills.STEEL_WHIRLWIND, BIPED_HOLD_GREATSWORD}}) {
            var playerpatch = player(dual, (Item) c[0]);
            var cap = cap(playerpatch);
            assertEquals(List.of(c[1], c[2], ((Holder<?>) c[3]).value(), c[4], GREATSWORD), List.of(cap.getStyle(playerpatch), cap.getAutoAttackMotion(playerpatch).get(0),
                    cap.getInnateSkill(playerpatch, null), cap.getLivingMotionModifier(playerpatch).get(LivingMotions.IDLE), cap.getWeaponCollider()));
        }
    }

    @Test
    void styleAndOffHandFollowTheOffHandCategoryAndForEpicFightGreatswordsTheSkill() {
        // Columns: main hand, off hand, skill learned, expected style, off hand valid; a dual
        // greatsword main gives OCHS only with a dual greatsword off hand, two Epic Fight
        // greatswords give OCHS only with the skill learned, and mixed pairs stay TWO_HAND.
        for (Object[] c : new Object[][] {{dual, null, true, TWO_HAND, false}, {dual, dual, true, OCHS, true}, {dual, efGreatsword, true, TWO_HAND, false},
                {efGreatsword, efGreatsword, false, TWO_HAND, false}, {efGreatsword, efGreatsword, true, OCHS, true}, {efGreatsword, dual, true, TWO_HAND, false}}) {
            var playerpatch = player(false, (boolean) c[2], 64.0D, (Item) c[0], (Item) c[1]);
            assertEquals(List.of(c[3], c[4]), List.of(cap(playerpatch).getStyle(playerpatch), cap(playerpatch).checkOffhandValid(playerpatch)), Arrays.toString(c));
        }
    }

    @Test
    void guardsHaveMotionsForBothStyles() {
        // one holds a single dual greatsword (TWO_HAND); two holds two Epic Fight greatswords with
        // the skill (OCHS).
        var one = player(dual, null);
        var two = player(efGreatsword, efGreatsword);
        assertEquals(List.of(GREATSWORD_GUARD_HIT, SWORD_DUAL_GUARD_HIT), List.of(guard(EpicFightSkills.GUARD, one, BlockType.GUARD), guard(EpicFightSkills.GUARD, two, BlockType.GUARD)));
        assertEquals(GREATSWORD_GUARD_BREAK, guard(EpicFightSkills.IMPACT_GUARD, one, BlockType.GUARD_BREAK));
        // Parrying's advanced guard gives two active hits in OCHS and no motion at all in
        // TWO_HAND.
        assertEquals(List.of(SWORD_GUARD_ACTIVE_HIT2, SWORD_GUARD_ACTIVE_HIT3), guard(EpicFightSkills.PARRYING, two, BlockType.ADVANCED_GUARD));
        assertNull(guard(EpicFightSkills.PARRYING, one, BlockType.ADVANCED_GUARD));
    }

    @Test
    void everyDropPoolHoldsTheDualGreatswordSkillOnce() {
        // Exactly once in each pool: neither missing nor added twice.
        SkillBookLootModifier.SKILL_DROP_POOLS.values().forEach(pool -> assertEquals(1, Collections.frequency(pool, EFDGRegistrySkills.DUAL_GREATSWORD)));
        assertTrue(SkillBookLootModifier.SKILL_DROP_POOLS.get(ResourceLocation.withDefaultNamespace("zombie")).contains(EpicFightSkills.GUARD));
    }

    @Test
    void dualGreatswordCategoryIconIsTheItem() {
        assertSame(dual, SkillBookScreen.WEAPON_CATEGORY_ICONS.get(EFU_DUAL_GREATSWORD).getItem());
    }

    @Test
    void configIsWrittenWithCommentsAndItsEditsAreRead() throws IOException {
        // The written file puts the comment line above the value, indented with a tab.
        assertTrue(Files.readString(gameDir.resolve(HostExample.CONFIG_FILE)).contains("# Allow particles when attacking\n\tallowAttackParticles = true"));
        // false first and true last, so the file ends at true for tests that run after this one.
        for (boolean value : new boolean[] {false, true}) {
            config("allowLivingParticles", value);
            assertEquals(value, EFDGConfig.isAllowLivingParticles());
        }
    }

    @Test
    void earthquakeGivesStunImmunityAndFlamesByFireAspectLevelNearTheGround() throws IOException {
        // A server-side player at y 64; ticking from 0.0 to 0.2 must give stun immunity.
        var server = player(dual, dual);
        EARTHQUAKE.get().tick(server, 0.0F, 0.2F);
        assertTrue(server.getOriginal().hasEffect(EpicFightMobEffects.STUN_IMMUNITY));
        // Turned on, and left on, for the flame checks below.
        config("allowInnateSkillParticles", true);
        // Rows: height, Fire Aspect swords, flames after Earthquake, flames after the second auto
        // attack; one enchanted sword gives 15 then 3 more (18 in all, as counts accumulate), two
        // give twice that, 30 and 36, and at 64.8 nothing is spawned.
        for (double[] c : new double[][] {{64.6D, 1, 15, 18}, {64.6D, 2, 30, 36}, {64.8D, 2, 0, 0}}) {
            // Each row gets a new client-side player, so its count starts from zero.
            var client = player(true, true, c[0], dual, dual);
            fireAspect(client.getOriginal().getMainHandItem());
            if (c[1] == 2) {
                fireAspect(client.getOriginal().getOffhandItem());
            }
            EARTHQUAKE.get().tick(client, 1.2F, 1.3F);
            assertEquals(c[2], count(client, ParticleTypes.FLAME));
            GREAT_SWORD_DUAL_AUTO_2.get().tick(client, 0.6F, 0.8F);
            assertEquals(c[3], count(client, ParticleTypes.FLAME));
        }
    }

    @Test
    void sprintingOnTheGroundLeavesACritTrailUnlessSwitchedOff() throws IOException {
        // Rows: config value, sprinting, crit expected; crits need both the config on and
        // sprinting, and the last row leaves the config at true.
        for (boolean[] c : new boolean[][] {{true, true, true}, {false, true, false}, {true, false, false}}) {
            config("allowLivingParticles", c[0]);
            var client = player(true, true, 64.0D, dual, dual);
            client.getOriginal().setSprinting(c[1]);
            // On the ground must be set by hand, since a new entity starts off it.
            client.getOriginal().setOnGround(true);
            GREATSWORD_DUAL_RUN.get().tick(client, 0.0F, 0.1F);
            assertEquals(c[2], count(client, ParticleTypes.CRIT) > 0);
        }
    }

    @Test
    void airSlashIsHeldHighAboveTheGroundUntilStuckOrLanded() {
        // y 70 is well above the block at 63.
        var playerpatch = player(false, true, 70.0D, dual, dual);
        var airSlash = GREAT_SWORD_DUAL_AIR_SLASH.get();
        assertEquals(0.6F, airSlash.getPlaySpeed(playerpatch, 0.6F, 0.7F));
        // With 0.3F and 0.4F high up, the first ten calls hold the animation at 0.0001 and the
        // eleventh releases it at 0.6; after moving to y 64 the same call gives 1.0.
        for (int stuckTicks = 1; stuckTicks <= 10; stuckTicks++) {
            assertEquals(0.0001F, airSlash.getPlaySpeed(playerpatch, 0.3F, 0.4F));
        }
        assertEquals(0.6F, airSlash.getPlaySpeed(playerpatch, 0.3F, 0.4F));
        playerpatch.getOriginal().setPos(0.5D, 64.0D, 0.5D);
        assertEquals(1.0F, airSlash.getPlaySpeed(playerpatch, 0.3F, 0.4F));
    }

    @Test
    void requestRecordNamesThePatchAndBothMods() {
        // The record is keyed by giveme_a_efdg, the namespace also used by the category and
        // weapon-type ids.
        assertEquals(new RequestRecordsManager.Request("efdg", "GMA: Dual Greatsword", "Epic Fight - Dual Greatsword"), RequestRecordsManager.REQUESTS.get("giveme_a_efdg"));
    }
}
