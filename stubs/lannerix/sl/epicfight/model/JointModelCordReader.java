// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.model;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.world.capabilities.entitypatch.*;

public class JointModelCordReader {
    // The host stand-in has no animation poses: the joint's rest position stands for its pose at any time.
    public static Vec3 getModelWorldPosition(LivingEntityPatch<?> entitypatch, Joint joint, float time, Vec3 offset) { return worldPosition(entitypatch.getOriginal(), joint, offset); }
    static Vec3 worldPosition(LivingEntity entity, Joint joint, Vec3 offset) {
        Vec3 model = joint.position().toDoubleVector().add(offset);
        return new Vec3(entity.getX(), entity.getY(), entity.getZ()).add(model.yRot((float) Math.toRadians(180.0F - entity.yBodyRot)));
    }
}
