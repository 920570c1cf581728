/*
 * Hands Epic Fight's animation registry event a builder for the efdg namespace that delegates to
 * EFDGAnimations.buildEFDG.
 */
package lannerix.efdg.registry;

import net.neoforged.bus.api.SubscribeEvent;

import lannerix.efdg.capability.animations.EFDGAnimations;

import yesman.epicfight.api.animation.AnimationManager;

public class EFDGRegistryAnimations {

    @SubscribeEvent
    public static void registerAnimations(AnimationManager.AnimationRegistryEvent event) {
        event.newBuilder("efdg", EFDGAnimations::buildEFDG);
    }

}
