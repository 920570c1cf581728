/*
 * Registers the dual-greatsword and two-hand greatsword animations with Epic Fight's animation
 * builder and stores each result in a public static accessor. buildEFDG must run before any
 * accessor is read, because every field stays null until it is assigned there. Each accessor pairs
 * an asset path with a factory that builds the animation from attack phases, chained properties
 * and timed events. Client-side events spawn ground-fracture and particle effects, and server-side
 * events grant immunity. The air slash keeps per-entity state in the entity's persistent data
 * between speed callbacks, and the run cycle uses the one static crit emitter.
 */
package lannerix.efdg.capability.animations;

import java.util.LinkedList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import lannerix.efdg.capability.events.EFDGAnimationsEvents;
import lannerix.efdg.config.EFDGConfig;
import lannerix.sl.epicfight.model.JointModelParticleEngine;
import lannerix.sl.library.client.particle.emitters.SimpleParticleEmitter;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AirSlashAnimation;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.ComboAttackAnimation;
import yesman.epicfight.api.animation.types.DashAttackAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.registry.entries.EpicFightParticles;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.world.damagesource.StunType;

public class EFDGAnimations {
    /**
     * Emitter for vanilla crit particles, shared by every entity that plays the run cycle; that
     * animation's client event is its only user.
     */
    private static final SimpleParticleEmitter CRIT = new SimpleParticleEmitter(
            ParticleTypes.CRIT
    );

    /**
     * Each accessor is assigned in buildEFDG, so reading one before that method has run yields
     * null.
     */
    public static AnimationManager.AnimationAccessor<AttackAnimation> EARTHQUAKE;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> GREAT_SWORD_DUAL_AUTO_1;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> GREAT_SWORD_DUAL_AUTO_2;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> GREAT_SWORD_DUAL_AUTO_3;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> GREAT_SWORD_DUAL_AUTO_4;
    public static AnimationManager.AnimationAccessor<AirSlashAnimation> GREAT_SWORD_DUAL_AIR_SLASH;
    public static AnimationManager.AnimationAccessor<DashAttackAnimation> GREAT_SWORD_DUAL_DASH;
    public static AnimationManager.AnimationAccessor<StaticAnimation> GREATSWORD_DUAL_IDLE;
    public static AnimationManager.AnimationAccessor<MovementAnimation> GREATSWORD_DUAL_RUN;
    public static AnimationManager.AnimationAccessor<MovementAnimation> GREATSWORD_DUAL_WALK;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> MONO_GREATSWORD_AUTO1;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> MONO_GREATSWORD_AUTO2;
    public static AnimationManager.AnimationAccessor<ComboAttackAnimation> MONO_GREATSWORD_AUTO3;

    /**
     * Builds every accessor in turn. nextAccessor takes the asset path and a factory, and the
     * factory receives the accessor back so that the animation it constructs is tied to that
     * entry.
     */
    public static void buildEFDG(AnimationManager.AnimationBuilder builder) {
        // A single phase drives both blades through the left and right tool joints, and its end is
        // left open with Float.MAX_VALUE. Immunity is granted on the server twice, at 0.0 and
        // again at 0.15. At 1.25 the client spawns the ground fracture and the fire particles from
        // the root joint, with the particles 0.4 lower (-0.6 against -0.2). Movement is locked and
        // CANCELABLE_MOVE is off, so movement input does not cut the slam short.
        EARTHQUAKE = builder.nextAccessor("biped/skill/greatsword_dual_earthquake", (accessor) ->
                new AttackAnimation(0.15F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.00F, 0.0F, 1.00F, 1.3F, 1.4F, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null),
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
                        .addState(EntityState.MOVEMENT_LOCKED, true)
                        .addEvents(
                                AnimationEvent.InTimeEvent.create(0.0f,
                                        (entityPatch, animation, params) -> EFDGAnimationsEvents.giveImunity(entityPatch.getOriginal()),
                                        AnimationEvent.Side.SERVER),
                                AnimationEvent.InTimeEvent.create(0.15f,
                                        (entityPatch, animation, params) -> EFDGAnimationsEvents.giveImunity(entityPatch.getOriginal()),
                                        AnimationEvent.Side.SERVER),
                                AnimationEvent.InTimeEvent.create(1.25f, Animations.ReusableSources.FRACTURE_GROUND_SIMPLE,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(0.0f, -0.2f, -2.0f), Armatures.BIPED.get().rootJoint,
                                                2.0, 1.2f),
                                AnimationEvent.InTimeEvent.create(1.25f, EFDGAnimationsEvents.ReusableSourcesForEfdg.FIRE_ASPECT_PARTICLES,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(0.0f, -0.6f, -2.0f), Armatures.BIPED.get().rootJoint,
                                                2.0, 1.2f)
                        )
        );
        // Two consecutive phases pass the strike from the off hand (left tool) to the main hand
        // (right tool). The second phase starts at 0.45, exactly where the first ends, so there is
        // no gap between them. Its 0.85 damage multiplier matches auto 3, while autos 2 and 4 use
        // 1.35, so the combo alternates lighter hand-to-hand swings with heavier strikes that use
        // both blades at once.
        GREAT_SWORD_DUAL_AUTO_1 = builder.nextAccessor("biped/combat/greatsword_dual_auto_1", (accessor) ->
                new ComboAttackAnimation(0.25F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.2F, 0.4F, 0.45F, 0.45F, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null)),
                        new AttackAnimation.Phase(0.45F, 0.45F, 0.5F, 0.7F, 1.4F, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null))
                )
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.85f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.7F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // One phase covers both tool joints under the off hand. At 0.7 the client spawns the
        // ground fracture and the lower-intensity fire particles at the same root-relative offset
        // (-3.5, -0.2, -1.5), so the two offsets must be edited together to keep the effects
        // aligned.
        GREAT_SWORD_DUAL_AUTO_2 = builder.nextAccessor("biped/combat/greatsword_dual_auto_2", (accessor) ->
                new ComboAttackAnimation(0.2F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.4F, 0.6F, 1.4F, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null),
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1.35f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
                        .addEvents(AnimationEvent.InTimeEvent.create(0.7f, Animations.ReusableSources.FRACTURE_GROUND_SIMPLE,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(-3.5f, -0.2F, -1.5f), Armatures.BIPED.get().rootJoint,
                                                1.4, 1.2f),
                                AnimationEvent.InTimeEvent.create(0.7f, EFDGAnimationsEvents.ReusableSourcesForEfdg.FIRE_ASPECT_PARTICLES_LOW,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(-3.5f, -0.2f, -1.5f), Armatures.BIPED.get().rootJoint,
                                                1.4, 1.2f)
                        )
        );
        // Mirrors auto 1: main hand first, then off hand, with the second phase starting at 0.5,
        // where the first ends.
        GREAT_SWORD_DUAL_AUTO_3 = builder.nextAccessor("biped/combat/greatsword_dual_auto_3", (accessor) ->
                new ComboAttackAnimation(0.05F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0F, 0.0F, 0.2F, 0.4F, 0.45F, 0.5F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)),
                        new AttackAnimation.Phase(0.5F, 0.5F, 0.55F, 0.85F, 1.2F, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null))
                )
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.85f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.8F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // Like auto 2, a single phase swings both blades, but its contact marks sit later, at 0.7
        // to 1.0, and it has no timed events.
        GREAT_SWORD_DUAL_AUTO_4 = builder.nextAccessor("biped/combat/greatsword_dual_auto_4", (accessor) ->
                new ComboAttackAnimation(0.35F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0, 0.0F, 0.7F, 1.0F, 1.4F, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null),
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1.35f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.7F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // The phase swings both blades with a 1.75 damage multiplier, the largest in this class,
        // and MOVE_VERTICAL is off. The play-speed callback below overrides the normal speed while
        // the entity is well above the ground. The two client effects fire at 0.45 from the root
        // joint and share one offset.
        GREAT_SWORD_DUAL_AIR_SLASH = builder.nextAccessor("biped/combat/greatsword_dual_airslash", (accessor) ->
                new AirSlashAnimation(0.2F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.0f, 0.0f, 0.25f, 0.5f, 1.25f, Float.MAX_VALUE, InteractionHand.OFF_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolL, null),
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(1.75f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.MOVE_VERTICAL, false)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
                        .addProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER, (self, entitypatch, speed, prevElapsed, elapsed) -> {
                    // While high above the ground the swing is held mid-air until the entity lands or stops falling
                    var entity = entitypatch.getOriginal();
                    Level level = entity.level();
                    // The scan starts at the entity's own block, with its coordinates floored, and
                    // walks down while that block has no collision shape. It stops at the first
                    // block with a shape or at the world's minimum build height, whichever it
                    // reaches first, so over the void it ends on an empty block at min height.
                    BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(entity.getX(), entity.getY(), entity.getZ());
                    var blockState = level.getBlockState(pos);
                    while (blockState.getCollisionShape(level, pos).isEmpty() && pos.getY() > level.getMinBuildHeight()) {
                        pos.move(Direction.DOWN);
                        blockState = level.getBlockState(pos);
                    }
                    // Height of the entity's position above the top face of the block found,
                    // clamped at zero. Example: an entity at Y 70.0 over a solid block at Y 64
                    // gives 70 - 64 - 1 = 5, while one standing on a block at Y 69 gives 0.
                    double distanceToGround = Math.max(entity.getY() - pos.getY() - 1, 0);
                    var tag = entity.getPersistentData();
                    // Missing NBT keys read as 0.0 and 0, so the first call compares the current Y
                    // against 0.0 and normally leaves the counter at zero.
                    double lastY = tag.getDouble("airSlash_lastY");
                    int stuckTicks = tag.getInt("airSlash_stuckTicks");
                    double currentY = entity.getY();
                    // Counts consecutive callback calls in which Y has not changed at all, and any
                    // vertical movement resets the count. The values are written back on every
                    // call so that the count carries over to the next call.
                    if (currentY == lastY) {
                        stuckTicks++;
                    } else {
                        stuckTicks = 0;
                    }
                    tag.putDouble("airSlash_lastY", currentY);
                    tag.putInt("airSlash_stuckTicks", stuckTicks);

                    // stuckTicks must exceed 10, so it takes eleven unchanged calls in a row
                    // before the hold is released.
                    boolean stuck = stuckTicks > 10;

                    // More than 1.2 blocks up, the incoming speed is ignored. Inside elapsed 0.3
                    // to 0.6 the animation nearly freezes at 0.0001 unless the entity is stuck.
                    // Elsewhere, or once the entity is stuck, it plays at a fixed 0.6, so a fall
                    // that has stalled still finishes the swing.
                    if (distanceToGround > 1.2f) {
                        if (elapsed > 0.3f && elapsed < 0.6f && !stuck) {
                            return 0.0001f;
                        }
                        return 0.6f;
                    }
                    // The tracking keys are cleared only in this near-ground branch. Within 1.2
                    // blocks of the ground the incoming speed passes through unchanged.
                    tag.remove("airSlash_lastY");
                    tag.remove("airSlash_stuckTicks");
                    return speed;
                })
                        .addEvents(AnimationEvent.InTimeEvent.create(0.45f, Animations.ReusableSources.FRACTURE_GROUND_SIMPLE,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(0.0f, -0.2f, -2.0f), Armatures.BIPED.get().rootJoint,
                                                1.6, 1.1f),
                                AnimationEvent.InTimeEvent.create(0.45f, EFDGAnimationsEvents.ReusableSourcesForEfdg.FIRE_ASPECT_PARTICLES,
                                                AnimationEvent.Side.CLIENT)
                                        .params(new Vec3f(0.0f, -0.2f, -2.0f), Armatures.BIPED.get().rootJoint,
                                                1.6, 1.1f)
                        )
        );
        // The one phase uses a custom collider on the chest joint instead of a tool: a
        // MultiOBBCollider of three boxes, where the first triple sets the box size and the second
        // sets its center offset from the joint. The dash hits weakly, with a 0.25 damage
        // multiplier, but has a 1.5 impact multiplier and a HOLD stun. It uses blunt hit particles
        // and sound, and FIXED_MOVE_DISTANCE is off.
        GREAT_SWORD_DUAL_DASH = builder.nextAccessor("biped/combat/greatsword_dual_dash", (accessor) ->
                new DashAttackAnimation(0.05F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0.00F, 0.05f, 0.1F, 0.35F, 0.35F, 0.35F, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().chest,
                                        new MultiOBBCollider(3,
                                                0.5, 0.5, 0.5,
                                                0.0, 0.65, -0.3))))
                        .addProperty(AnimationProperty.AttackPhaseProperty.PARTICLE, EpicFightParticles.HIT_BLUNT)
                        .addProperty(AnimationProperty.AttackPhaseProperty.HIT_SOUND, EpicFightSounds.BLUNT_HIT.get())
                        .addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.HOLD)
                        .addProperty(AnimationProperty.AttackPhaseProperty.DAMAGE_MODIFIER, ValueModifier.multiplier(0.25f))
                        .addProperty(AnimationProperty.AttackPhaseProperty.IMPACT_MODIFIER, ValueModifier.multiplier(1.5f))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75f)
                        .addProperty(AnimationProperty.AttackAnimationProperty.FIXED_MOVE_DISTANCE, false)
        );
        // A single main-hand phase on the right tool joint. Unlike the dual combo, none of the
        // two-hand autos sets a damage multiplier.
        MONO_GREATSWORD_AUTO1 = builder.nextAccessor("biped/combat/greatsword_twohand_auto_1", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0, 0.15F, 0.3F, 0.4F, 1.0F, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // Same phase timings and properties as auto 1; only the asset path differs.
        MONO_GREATSWORD_AUTO2 = builder.nextAccessor("biped/combat/greatsword_twohand_auto_2", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0, 0.15F, 0.3F, 0.4F, 1.0F, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // Same shape as the two before it, but the second to fourth timing marks move later, to
        // 0.25, 0.35 and 0.55 instead of 0.15, 0.3 and 0.4.
        MONO_GREATSWORD_AUTO3 = builder.nextAccessor("biped/combat/greatsword_twohand_auto_3", (accessor) ->
                new ComboAttackAnimation(0.1F, accessor, Armatures.BIPED,
                        new AttackAnimation.Phase(0, 0.25F, 0.35F, 0.55F, 1.0F, Float.MAX_VALUE, InteractionHand.MAIN_HAND,
                                AttackAnimation.JointColliderPair.of(Armatures.BIPED.get().toolR, null)))
                        .addProperty(AnimationProperty.AttackAnimationProperty.BASIS_ATTACK_SPEED, 0.75F)
                        .addProperty(AnimationProperty.ActionAnimationProperty.CANCELABLE_MOVE, false)
        );
        // Repeating idle pose with no properties or events.
        GREATSWORD_DUAL_IDLE = builder.nextAccessor("biped/living/greatsword_dual_idle", (accessor) ->
                new StaticAnimation(true, accessor, Armatures.BIPED)
        );
        // The run cycle's client event runs while elapsed is between 0.0 and 0.2 and trails crit
        // particles from the right tool joint.
        GREATSWORD_DUAL_RUN = builder.nextAccessor("biped/living/greatsword_dual_run", (accessor) ->
                new MovementAnimation(true, accessor, Armatures.BIPED)
                        .addEvents(AnimationEvent.InPeriodEvent.create(0.0f, 0.2f,
                                (entityPatch, animation, params) -> {
                                    // The config check comes first, so when living particles are
                                    // disabled nothing else in the event runs.
                                    if (!EFDGConfig.isAllowLivingParticles()) return;
                                    // The cast requires the animated entity to be a Player. After
                                    // that, particles spawn only while the player is both
                                    // sprinting and on the ground.
                                    var p = (Player) entityPatch.getOriginal();
                                    boolean atDesiredState = p.isSprinting() && p.onGround();
                                    if (!atDesiredState) return;

                                    // A single offset from the joint, (-0.3, -0.1, -1.6), is
                                    // passed as the override list, together with an optimization
                                    // factor of 4.0, a 0.15 box on each axis, zero slope and the
                                    // shared CRIT emitter.
                                    LinkedList<Vec3> overrideOffsets = new LinkedList<>();

                                    double optimizationFactor = 4.0;
                                    Vec3 boxSize = new Vec3(0.15, 0.15, 0.15);
                                    Vec3 slope = Vec3.ZERO;

                                    overrideOffsets.add(new Vec3(-0.3, -0.1, -1.6));

                                    JointModelParticleEngine.generateParticles(
                                            p, "Tool_R",
                                            overrideOffsets, optimizationFactor,
                                            boxSize, slope,
                                            CRIT, 1.2f
                                    );
                                }, AnimationEvent.Side.CLIENT))
        );
        // The walk cycle is a plain repeating movement animation with no events, unlike the run
        // cycle.
        GREATSWORD_DUAL_WALK = builder.nextAccessor("biped/living/greatsword_dual_walk", (accessor) ->
                new MovementAnimation(true, accessor, Armatures.BIPED)
        );
    }
}
