/*
 * Declares an empty public class with no fields or methods.
 */
package ProcessEditor.BPCore;

public class SemanticParser {
}
