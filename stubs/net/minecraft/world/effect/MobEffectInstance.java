// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    /**
     * Ignores duration, amplifier and flags, unlike Minecraft.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this.effect = effect; }
    public Holder<MobEffect> getEffect() { return effect; }
}
