/*
 * Enumerates exactly two action kinds, provided and consumed, with no fields or methods.
 */
package ProcessEditor.BPCore;

public enum enmActionType {
    provided,
    consumed
}
