// Replaces the SLM Epic Fight library.
package lannerix.sl.epicfight.runner.register;

import java.util.*;

public class RequestRecordsManager {
    public static final Map<String, Request> REQUESTS = new LinkedHashMap<>();
    public static void requestExtraction(String mainModId, String patchModId) {
        REQUESTS.put(mainModId, new Request(patchModId, null, null));
        System.out.println("[SLM Epic Fight] " + mainModId + " requests the extraction of " + patchModId);
    }
    public static void addRequestComment(String mainModId, String mainName, String patchModId, String patchName) {
        REQUESTS.put(mainModId, new Request(patchModId, mainName, patchName));
        System.out.println("[SLM Epic Fight] " + mainName + " patches " + patchName);
    }
    public record Request(String patchModId, String mainName, String patchName) { }
}
