// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.model;

import java.util.*;
import lannerix.sl.library.client.particle.emitters.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.gameasset.*;

public class JointModelParticleEngine {
    public static void generateParticles(Player player, String jointName, List<Vec3> offsets, double optimizationFactor, Vec3 boxSize, Vec3 slope, SimpleParticleEmitter emitter, float scale) {
        Joint joint = Armatures.BIPED.get().searchJointByName(jointName);
        RandomSource random = player.level().getRandom();
        int count = Math.max(1, (int) (10.0D * scale / optimizationFactor));
        for (Vec3 offset : offsets) {
            Vec3 center = JointModelCordReader.worldPosition(player, joint, offset);
            for (int i = 0; i < count; i++) {
                Vec3 spread = new Vec3((random.nextDouble() - 0.5D) * boxSize.x, (random.nextDouble() - 0.5D) * boxSize.y, (random.nextDouble() - 0.5D) * boxSize.z);
                emitter.emit(player.level(), center.add(spread), slope);
            }
        }
    }
}
