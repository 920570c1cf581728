/*
 * Declares the particle toggles as a NeoForge config spec. The static initializer defines three
 * boolean entries inside one named section and then builds EFDG_CONFIG, so every field is set once
 * the class loads. The getters read each entry's current value on every call.
 */
package lannerix.efdg.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class EFDGConfig {

    public static final ModConfigSpec EFDG_CONFIG;
    public static final ModConfigSpec.BooleanValue ALLOW_INNATE_SKILL_PARTICLES;
    public static final ModConfigSpec.BooleanValue ALLOW_LIVING_PARTICLES;
    public static final ModConfigSpec.BooleanValue ALLOW_ATTACK_PARTICLES;

    public static boolean isAllowInnateSkillParticles() {
        return ALLOW_INNATE_SKILL_PARTICLES.get();
    }

    public static boolean isAllowLivingParticles() {
        return ALLOW_LIVING_PARTICLES.get();
    }

    public static boolean isAllowAttackParticles() {
        return ALLOW_ATTACK_PARTICLES.get();
    }

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.push("Epic Fight - Dual Greatsword");
        // Defaults to false, so innate-skill fire particles stay off until enabled. The other two
        // entries default to true.
        ALLOW_INNATE_SKILL_PARTICLES = builder.
                comment(
                        "Allow fire particles when executing the Innate Skill or AirSlash Attack if you have Fire Aspect"
                ).
                define("allowInnateSkillParticles", false);

        ALLOW_LIVING_PARTICLES = builder.
                comment(
                        "Allow Living Particles when walking or running."
                ).
                define("allowLivingParticles", true);

        ALLOW_ATTACK_PARTICLES = builder.
                comment(
                        "Allow particles when attacking"
                ).
                define("allowAttackParticles", true);
        // pop must come before build so the section encloses all three entries.
        builder.pop();

        EFDG_CONFIG = builder.build();
    }

}
