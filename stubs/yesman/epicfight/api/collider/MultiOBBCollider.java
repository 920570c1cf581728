// Stand-in for Epic Fight.
package yesman.epicfight.api.collider;

public class MultiOBBCollider {
    /**
     * This stub's constructor is empty, unlike Epic Fight's, which builds the collider boxes.
     */
    public MultiOBBCollider(int arrayLength, double vertexX, double vertexY, double vertexZ, double centerX, double centerY, double centerZ) { }
}
