// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities.item;

import yesman.epicfight.world.capabilities.entitypatch.*;

public abstract class CapabilityItem {
    private final WeaponCategory weaponCategory;
    protected CapabilityItem(WeaponCategory weaponCategory) { this.weaponCategory = weaponCategory; }
    public WeaponCategory getWeaponCategory() { return weaponCategory; }
    public abstract Styles getStyle(LivingEntityPatch<?> entitypatch);
    /**
     * Epic Fight defines more styles than these.
     */
    public enum Styles { TWO_HAND, OCHS }
    public enum WeaponCategories implements WeaponCategory {
        GREATSWORD;
        final int id = ENUM_MANAGER.assign(this);
        @Override public int universalOrdinal() { return id; }
    }
    public abstract static class Builder<B extends Builder<B>> {
        public abstract CapabilityItem build();
    }
}
