/*
 * Declares no members and only places itself under TypeMarker.
 */
package types.model;

public interface ExpressionTypeBound extends TypeMarker {
}
