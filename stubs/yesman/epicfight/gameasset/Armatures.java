// Stand-in for Epic Fight.
package yesman.epicfight.gameasset;

import java.util.stream.*;
import yesman.epicfight.api.animation.*;
import yesman.epicfight.api.asset.*;
import yesman.epicfight.api.utils.math.*;

public class Armatures {
    private static final HumanoidArmature HUMANOID = new HumanoidArmature();
    public static final AssetAccessor<HumanoidArmature> BIPED = () -> HUMANOID;
    public static class HumanoidArmature {
        /**
         * This stub fixes the joint positions, unlike Epic Fight, which reads the armature from a
         * model file.
         */
        public final Joint rootJoint = new Joint("Root", new Vec3f(0.0F, 0.0F, 0.0F));
        public final Joint chest = new Joint("Chest", new Vec3f(0.0F, 1.1F, 0.0F));
        public final Joint toolR = new Joint("Tool_R", new Vec3f(-0.35F, 0.7F, -0.2F));
        public final Joint toolL = new Joint("Tool_L", new Vec3f(0.35F, 0.7F, -0.2F));
        public Joint searchJointByName(String name) { return Stream.of(rootJoint, chest, toolR, toolL).filter(joint -> joint.name().equals(name)).findFirst().orElseThrow(); }
    }
}
