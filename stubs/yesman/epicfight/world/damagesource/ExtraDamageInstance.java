// Stand-in for Epic Fight.
package yesman.epicfight.world.damagesource;

public class ExtraDamageInstance {
    public static final ExtraDamage SWEEPING_EDGE_ENCHANTMENT = new ExtraDamage();
    public static class ExtraDamage {
        /**
         * The params are ignored, whereas Epic Fight's instance keeps them for its damage bonus.
         */
        public ExtraDamageInstance create(float... params) { return new ExtraDamageInstance(); }
    }
}
