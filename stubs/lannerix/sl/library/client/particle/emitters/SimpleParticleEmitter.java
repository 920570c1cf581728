// Replaces the SLM Epic Fight library.
package lannerix.sl.library.client.particle.emitters;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SimpleParticleEmitter {
    private final SimpleParticleType type;
    public SimpleParticleEmitter(SimpleParticleType type) { this.type = type; }
    public void emit(Level level, Vec3 pos, Vec3 velocity) { level.addParticle(type, pos.x, pos.y, pos.z, velocity.x, velocity.y, velocity.z); }
}
