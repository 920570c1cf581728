// Stand-in for Epic Fight.
package yesman.epicfight.gameasset;

import yesman.epicfight.api.collider.*;

public class ColliderPreset {
    public static final MultiOBBCollider GREATSWORD = new MultiOBBCollider(3, 0.4D, 0.4D, 1.2D, 0.0D, 0.0D, -1.0D);
}
