// Stand-in for Epic Fight.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.utils.math.*;

public record Joint(String name, Vec3f position) { }
