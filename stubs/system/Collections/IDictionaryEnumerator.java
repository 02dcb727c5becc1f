// Stand-in for the .NET-style class library: an enumerator of DictionaryEntry items.
package system.Collections;

public interface IDictionaryEnumerator extends IEnumerator {
    Object get_Value();
}
