/*
 * Spawns flame particles around a model joint during Epic Fight animation events when the entity
 * holds Fire Aspect gear, and gives players brief stun immunity. Both particle events follow the
 * same path. They check a config flag, count Fire Aspect hands with getFireLevel, and resolve a
 * world position with JointModelCordReader. They then require isValidRunParticles to pass before
 * calling spawnFireAspectParticles. The two events differ only in their config flag and per-hand
 * particle count. No state is kept between calls.
 */
package lannerix.efdg.capability.events;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import lannerix.efdg.config.EFDGConfig;
import lannerix.sl.epicfight.model.JointModelCordReader;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.registry.entries.EpicFightMobEffects;

public class EFDGAnimationsEvents {

    /**
     * Only players are affected. The effect lasts 30 ticks (1.5 seconds at 20 ticks per second) at
     * amplifier 1, with ambient, particles and icon all off.
     */
    public static void giveImunity(Entity entity) {

        if (entity instanceof Player player) {
            player.addEffect(new MobEffectInstance(EpicFightMobEffects.STUN_IMMUNITY, 30, 1, false, false, false));
        }
    }

    public static class ReusableSourcesForEfdg {

        /**
         * The first param becomes a double vector and goes with the joint and the fourth param to
         * the position lookup, and the third is the spread radius. With Fire Aspect in both hands,
         * fireLevel is 2, giving 30 flames.
         */
        public static final AnimationEvent.E4<Vec3f, Joint, Double, Float> FIRE_ASPECT_PARTICLES = (entitypatch, animation, params) -> {
            if (!EFDGConfig.isAllowInnateSkillParticles()) {
                return;
            }
            Entity entity = entitypatch.getOriginal();
            int fireLevel = getFireLevel(entity);
            if (fireLevel >= 1 && isValidRunParticles(entity)) {

                int particleCount = 15 * fireLevel;
                Vec3 particlePos = JointModelCordReader.getModelWorldPosition(entitypatch, params.second(), params.fourth(), params.first().toDoubleVector());
                Level level = entity.level();

                spawnFireAspectParticles(level, particleCount, particlePos, params.third());
            }
        };

        /**
         * Gated by the attack flag: 3 flames per Fire Aspect hand, so one hand gives 3 and both
         * give 6. A failed ground check returns after the position lookup, spawning nothing.
         */
        public static final AnimationEvent.E4<Vec3f, Joint, Double, Float> FIRE_ASPECT_PARTICLES_LOW = (entitypatch, animation, params) -> {
            if (!EFDGConfig.isAllowAttackParticles()) {
                return;
            }
            Entity entity = entitypatch.getOriginal();
            int particleCount = 3;
            int fireLevel = getFireLevel(entity);

            if (fireLevel >= 1) {
                particleCount *= fireLevel;

                Level level = entity.level();


                Vec3 particlePos = JointModelCordReader.getModelWorldPosition(entitypatch, params.second(), params.fourth(), params.first().toDoubleVector());
                if (!isValidRunParticles(entity)) {
                    return;
                }

                spawnFireAspectParticles(level, particleCount, particlePos, params.third());
            }
        };

        /**
         * Each flame sits at a random angle and distance below radius from pos, and moves outward
         * along that same angle. A count of 0 spawns nothing.
         */
        private static void spawnFireAspectParticles(Level level, int particleCount, Vec3 pos, double radius) {
            RandomSource random = level.getRandom();
            for (int i = 0; i < particleCount; i++) {

                double angle = random.nextDouble() * 2.0D * Math.PI;
                double distance = random.nextDouble() * radius; // area circle

                double x = pos.x + Math.cos(angle) * distance;
                double z = pos.z + Math.sin(angle) * distance;
                double y = pos.y + random.nextDouble() * 0.8; // altura suave

                // Speed falls in [0.06, 0.10).
                double speed = 0.06D + random.nextDouble() * 0.04D; // radial velocet
                double velocityX = Math.cos(angle) * speed;
                double velocityZ = Math.sin(angle) * speed;
                double velocityY = random.nextDouble() * 0.07D; // elevación suave

                level.addParticle(ParticleTypes.FLAME, x, y, z, velocityX, velocityY, velocityZ);
            }
        }

        /**
         * Counts hands holding Fire Aspect items (0, 1 or 2), not the enchantment level: Fire
         * Aspect II in the main hand alone yields 1. Non-living entities yield 0.
         */
        public static int getFireLevel(Entity entity) {

            int fireAspectLevel = 0;
            if (entity instanceof LivingEntity livingEntity) {
                Holder<Enchantment> fireAspect = livingEntity.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(Enchantments.FIRE_ASPECT);

                if (EnchantmentHelper.getTagEnchantmentLevel(fireAspect, livingEntity.getMainHandItem()) > 0) {
                    fireAspectLevel++;
                }
                if (EnchantmentHelper.getTagEnchantmentLevel(fireAspect, livingEntity.getOffhandItem()) > 0) {
                    fireAspectLevel++;
                }
            }
            return fireAspectLevel;
        }

        public static boolean isValidRunParticles(Entity entity) {
            Level level = entity.level();
            // The double coordinates are floored to the block containing the entity.
            BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(entity.getX(), entity.getY(), entity.getZ());

            BlockState block = level.getBlockState(pos);
            // Walk down to the first block with a collision shape
            while (block.getCollisionShape(level, pos).isEmpty() && pos.getY() > level.getMinBuildHeight()) {
                // The minimum build height bounds the loop when there is no solid block below.
                pos.move(Direction.DOWN);
                block = level.getBlockState(pos);
            }

            // The block's top is pos.getY() + 1: at Y 65.0 over a block at 64 the result is 0
            // (true), and at Y 66.5 it is 1.5 (false). Negative values, as when the starting block
            // has collision, clamp to 0.
            double distanceToGround = Math.max(entity.getY() - pos.getY() - 1.0D, 0.0D);
            return !(distanceToGround > 0.7f);
        }
    }
}
