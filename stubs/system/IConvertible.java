// Stand-in for the .NET-style class library: conversion contract (type codes as int).
package system;

public interface IConvertible {
    int GetTypeCode();
    boolean ToBoolean(IFormatProvider provider);
    /**
     * Java types are signed, so the unsigned .NET results (ToByte, ToUInt16/32/64) come back
     * negative past the signed maximum.
     */
    byte ToByte(IFormatProvider provider);
    char ToChar(IFormatProvider provider);
    DateTime ToDateTime(IFormatProvider provider);
    Decimal ToDecimal(IFormatProvider provider);
    double ToDouble(IFormatProvider provider);
    short ToInt16(IFormatProvider provider);
    int ToInt32(IFormatProvider provider);
    long ToInt64(IFormatProvider provider);
    byte ToSByte(IFormatProvider provider);
    float ToSingle(IFormatProvider provider);
    String ToString(IFormatProvider provider);
    Object ToType(Type conversionType, IFormatProvider provider);
    short ToUInt16(IFormatProvider provider);
    int ToUInt32(IFormatProvider provider);
    long ToUInt64(IFormatProvider provider);
}
