// Replaces the SLM Epic Fight library.
package lannerix.sl.library.execution.policy;

public enum LogicalPolicy { LOGICAL_CLIENT }
