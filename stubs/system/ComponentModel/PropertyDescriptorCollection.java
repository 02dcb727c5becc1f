// Stand-in for the .NET-style class library: an ordered list of property descriptors.
package system.ComponentModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import system.Collections.IEnumerator;
import system.Collections.IteratorEnumerator;

public class PropertyDescriptorCollection {
    private final List<PropertyDescriptor> m_list;

    public PropertyDescriptorCollection(PropertyDescriptor[] properties) {
        // A null array throws here, while .NET's constructor gives an empty collection.
        m_list = new ArrayList<>(Arrays.asList(properties));
    }

    public int Add(PropertyDescriptor value) {
        m_list.add(value);
        return m_list.size() - 1;
    }

    public int get_Count() { return m_list.size(); }
    public PropertyDescriptor get_Item(int index) { return m_list.get(index); }

    /** The first property with this name, else null. */
    public PropertyDescriptor get_Item(String name) {
        for (PropertyDescriptor p : m_list)
            if (Objects.equals(p.get_Name(), name)) return p;
        return null;
    }

    public IEnumerator GetEnumerator() { return new IteratorEnumerator(m_list); }

    /** A new collection: the named properties in the given order, then the rest by name (invariant-culture order). */
    public PropertyDescriptorCollection Sort(String[] names) {
        List<PropertyDescriptor> rest = new ArrayList<>(m_list);
        rest.sort(Comparator.comparing(PropertyDescriptor::get_Name, java.text.Collator.getInstance(Locale.ROOT)));
        PropertyDescriptorCollection sorted = new PropertyDescriptorCollection(new PropertyDescriptor[0]);
        for (String name : names)
            for (Iterator<PropertyDescriptor> it = rest.iterator(); it.hasNext(); ) {
                PropertyDescriptor p = it.next();
                if (Objects.equals(p.get_Name(), name)) {
                    sorted.m_list.add(p);
                    it.remove();
                    break;
                }
            }
        sorted.m_list.addAll(rest);
        return sorted;
    }
}
