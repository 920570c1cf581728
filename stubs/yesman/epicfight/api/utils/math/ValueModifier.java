// Stand-in for Epic Fight.
package yesman.epicfight.api.utils.math;

public record ValueModifier(float adder, float multiplier) {
    public static ValueModifier adder(float value) { return new ValueModifier(value, 1.0F); }
    public static ValueModifier multiplier(float value) { return new ValueModifier(0.0F, value); }
}
