// Replaces the SLM Epic Fight library: a LOGICAL_CLIENT task runs only on a client.
package lannerix.sl.library.execution.policy;

import net.neoforged.api.distmarker.*;
import net.neoforged.fml.loading.*;

public class LogicalTasks {
    public static void run(LogicalPolicy policy, Runnable task) {
        if (policy != LogicalPolicy.LOGICAL_CLIENT || FMLEnvironment.dist == Dist.CLIENT) { task.run(); }
    }
}
