// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.*;

public class LivingEntityPatch<T extends LivingEntity> {
    private final T original;
    public LivingEntityPatch(T original) { this.original = original; }
    public T getOriginal() { return original; }
}
