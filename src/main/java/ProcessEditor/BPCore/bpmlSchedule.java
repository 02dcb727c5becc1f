/*
 * Holds a schedule's five string attributes (process, code, duration, instant and repeat) and
 * converts them to and from BPML XML. FromBPML reads the attributes and the documentation child.
 * ToBPML writes only the non-empty attributes onto the base element. get_IsEmpty reports whether
 * the base object and all five strings are unset. The IConvertible members return fixed defaults,
 * except ToString, which returns the schedule's name.
 */
package ProcessEditor.BPCore;

import system.Collections.IEnumerator;
import system.Convert;
import system.DateTime;
import system.Decimal;
import system.IConvertible;
import system.IFormatProvider;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public class bpmlSchedule extends bpmlBaseObject implements IConvertible {
    private String m_code = null;
    private String m_duration = null;
    private String m_instant = null;
    private String m_process = null;
    private String m_repeat = null;


    /**
     * Sets only the tag; no package is attached.
     */
    public bpmlSchedule() {
        super.set_strTag(TagNames.Schedule);
    }


    public bpmlSchedule(bpmlPackage pack) {
        super(pack);
        super.set_strTag(TagNames.Schedule);
    }


    /**
     * Runs the package constructor first, so the tag and package are set before the node is read.
     */
    public bpmlSchedule(XmlNode node, bpmlPackage pack) {
        this(pack);
        FromBPML(node);
    }


    public void CopyBPMLProperties(bpmlBaseObject obj) {
        // Copies only from an object of the same runtime class; the five strings are shared
        // references, which is enough because strings are immutable.
        if (!Type.GetType(this.getClass().getName()).Equals(Type.GetType(obj.getClass().getName()))) return;
        super.CopyBPMLProperties(obj);

        m_process = ((bpmlSchedule) obj).m_process;
        m_code = ((bpmlSchedule) obj).m_code;
        m_duration = ((bpmlSchedule) obj).m_duration;
        m_instant = ((bpmlSchedule) obj).m_instant;
        m_repeat = ((bpmlSchedule) obj).m_repeat;

    }


    /**
     * Attributes that are absent leave their field as it was, so reading a node with no duration
     * keeps any duration already set.
     */
    public void FromBPML(XmlNode node) {
        super.FromBPML(node);

        IEnumerator it = node.get_Attributes().GetEnumerator();

        while (it.MoveNext()) {
            XmlAttribute attr = (XmlAttribute) it.get_Current();
            if (TagNames.Name.equals(attr.get_LocalName())) {
                this.set_name(attr.get_Value());
            } else if (TagNames.Process.equals(attr.get_LocalName())) {
                this.set_process(attr.get_Value());
            } else if (TagNames.Code.equals(attr.get_LocalName())) {
                this.set_code(attr.get_Value());
            } else if (TagNames.Duration.equals(attr.get_LocalName())) {
                this.set_duration(attr.get_Value());
            } else if (TagNames.Instant.equals(attr.get_LocalName())) {
                this.set_instant(attr.get_Value());
            } else if (TagNames.Repeat.equals(attr.get_LocalName())) {
                this.set_repeat(attr.get_Value());
            }
        }

        // Only documentation children are read; any other child element is skipped.
        it = node.get_ChildNodes().GetEnumerator();

        while (it.MoveNext()) {
            XmlNode it_node = (XmlNode) it.get_Current();
            if (TagNames.Documentation.equals(it_node.get_LocalName())) {
                this.set_documentation(super.GetTextFromNode(it_node));
            }
        }

    }


    /**
     * Every numeric conversion below returns zero whatever the provider, and GetTypeCode returns
     * 0.
     */
    public int GetTypeCode() {
        return 0;
    }


    public boolean ToBoolean(IFormatProvider provider) {
        return false;
    }


    public XmlNode ToBPML(XmlDocument[] dom) {
        XmlNode node = super.ToBPML(dom);
        XmlElement elt = (XmlElement) node;

        // Null and empty strings are treated alike and produce no attribute, so a schedule whose
        // duration is "" is written without a duration attribute.
        if (this.get_process() != null && !"".equals(this.get_process())) {
            elt.SetAttribute(TagNames.Process, this.get_process());
        }
        if (this.get_code() != null && !"".equals(this.get_code())) {
            elt.SetAttribute(TagNames.Code, this.get_code());
        }
        if (this.get_duration() != null && !"".equals(this.get_duration())) {
            elt.SetAttribute(TagNames.Duration, this.get_duration());
        }
        if (this.get_instant() != null && !"".equals(this.get_instant())) {
            elt.SetAttribute(TagNames.Instant, this.get_instant());
        }
        if (this.get_repeat() != null && !"".equals(this.get_repeat())) {
            elt.SetAttribute(TagNames.Repeat, this.get_repeat());
        }

        return elt;
    }


    public byte ToByte(IFormatProvider provider) {
        return 0;
    }


    public char ToChar(IFormatProvider provider) {
        return 0;
    }


    /**
     * Returns a newly constructed DateTime, not a value taken from the schedule.
     */
    public DateTime ToDateTime(IFormatProvider provider) {
        return new DateTime();
    }


    /**
     * Converts the float 0.0 to a Decimal zero.
     */
    public Decimal ToDecimal(IFormatProvider provider) {
        return Convert.ToDecimal(0.0F);
    }


    public double ToDouble(IFormatProvider provider) {
        return 0;
    }


    public short ToInt16(IFormatProvider provider) {
        return 0;
    }


    public int ToInt32(IFormatProvider provider) {
        return 0;
    }


    public long ToInt64(IFormatProvider provider) {
        return 0;
    }


    public byte ToSByte(IFormatProvider provider) {
        return 0;
    }


    public float ToSingle(IFormatProvider provider) {
        return 0;
    }


    /**
     * The only conversion that reflects the object's data: it yields the name and ignores the
     * provider.
     */
    public String ToString(IFormatProvider provider) {
        return this.get_name();
    }


    /**
     * Returns null for every target type.
     */
    public Object ToType(Type conversionType, IFormatProvider provider) {
        return null;
    }


    public short ToUInt16(IFormatProvider provider) {
        return 0;
    }


    public int ToUInt32(IFormatProvider provider) {
        return 0;
    }


    public long ToUInt64(IFormatProvider provider) {
        return 0;
    }


    public String get_code() {
        return m_code;
    }


    public void set_code(String value) {
        m_code = value;
    }


    public String get_duration() {
        return m_duration;
    }


    public void set_duration(String value) {
        m_duration = value;
    }


    public String get_instant() {
        return m_instant;
    }


    public void set_instant(String value) {
        m_instant = value;
    }


    /**
     * Empty only when the base object is empty and each of the five strings is null or ""; the
     * string checks are skipped once the base reports non-empty.
     */
    public Boolean get_IsEmpty() {
        Boolean isEmpty = super.get_IsEmpty();

        if (isEmpty) {
            isEmpty = (m_process == null || "".equals(m_process)) &&
                      (m_code == null || "".equals(m_code)) &&
                      (m_duration == null || "".equals(m_duration)) &&
                      (m_instant == null || "".equals(m_instant)) &&
                      (m_repeat == null || "".equals(m_repeat));
        }

        return isEmpty;
    }


    public String get_process() {
        return m_process;
    }


    public void set_process(String value) {
        m_process = value;
    }


    public String get_repeat() {
        return m_repeat;
    }


    public void set_repeat(String value) {
        m_repeat = value;
    }
}
