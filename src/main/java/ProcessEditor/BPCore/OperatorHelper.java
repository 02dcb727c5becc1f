package ProcessEditor.BPCore;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;

public class OperatorHelper {

    private static String[] m_AllArithmeticOps = new String[]{"+", "-", "*", "/", "%"};
    private static String[] m_AllBraces = new String[]{"(", ")"};
    private static String[] m_AllComparisonOps = new String[]{"=", "!=", "<", "<=", ">", ">="};
    private static String[] m_AllLogicalOps = new String[]{"and", "or"};
    private static String[] m_AllOps = new String[]{"or", "and", "=", "!=", "<", "<=", ">", ">=", "(", ")"};
    private static String m_szArthmtcRegEx = "[+\\-*/%]{1}";
    private static String m_szBracesRegEx = "[()]{1}";
    private static String m_szCmprsnRegEx = "[=<>!]{1,2}";
    private static String m_szLgclRegEx = "\\sand\\s|\\sor\\s";

    public static IOperator CreateOperator(char cOperator) {
        return CreateOperator(StringStaticWrapper.StringCtor(cOperator, 1));
    }

    public static IOperator CreateOperator(String szOperator) {
        if (IsArithmeticOperator(szOperator)) {
            return new ArithmeticOperator(szOperator);
        } else if (IsComparisonOperator(szOperator)) {
            return new ComparisonOperator(szOperator);
        } else if (IsLogicalOperator(szOperator)) {
            return new LogicalOperator(szOperator);
        }
        ExpressionParser.ErrorReporter("UnhandledOperator", szOperator);
        return null;
    }

    /*<summary>Returns the ref. arguments nCurrIdx and nPrevIdx with the 
     * indices related to allOps according to the strings in the 
     * arguments currentOp and prevOp.</summary>
     *<param name='nCurrIdx'>Will be initialized with the index of semantical version of currentOp 
     * in allOps.</param>
     *<param name='nPrevIdx'>Will be initialized with the index of semantical version of prevOp 
     * in allOps.</param>
     * */
    private static void GetCurrentAndPreviousIndex(String allOps[],
                                                   String currentOp, String prevOp, Integer nCurrIdx[], Integer nPrevIdx[]) {
        nCurrIdx[0] = -1;
        nPrevIdx[0] = -1;
        for (Integer i = 0; (i < allOps.length); i++) {
            if ((allOps[i].equals(currentOp))) {
                nCurrIdx[0] = i;
            }

            if ((allOps[i].equals(prevOp))) {
                nPrevIdx[0] = i;
            }

            if (((nPrevIdx[0] != -1)
                    && (nCurrIdx[0] != -1))) {
                break;
            }
        }

        if ((nCurrIdx[0] == -1)) {
            ExpressionParser.ErrorReporter("UnknownOperator", currentOp);
        }

        if ((nPrevIdx[0] == -1)) {
            ExpressionParser.ErrorReporter("UnknownOperator", prevOp);
        }
    }

    /*<summary>Returns the specified regexstring of the operators according to the 
     * operator types in exType for use whithin the Regex class.</summary>
     *<param name='exType'>A bitcoded value which holds the operator type(s) 
     * to take into account when the regexstring is build up.</param>
     *<returns>A regular expression string representation of the operators according 
     * to the operator type(s) 
     * specified in exType.</returns>
     * */
    public static String GetOperatorsRegEx(int exType) {

        system.Text.StringBuilder sbReturn = new system.Text.StringBuilder();
        if (((exType & 1) == 1)) {
            if ((sbReturn.get_Length() == 0)) {
                sbReturn.Append(m_szArthmtcRegEx);
            } else {
                sbReturn.Append(("|" + m_szArthmtcRegEx));
            }
        }
        if (((exType & 2) == 2)) {
            if ((sbReturn.get_Length() == 0)) {
                sbReturn.Append(m_szCmprsnRegEx);
            } else {
                sbReturn.Append(("|" + m_szCmprsnRegEx));
            }
        }
        if (((exType & 4) == 4)) {
            if ((sbReturn.get_Length() == 0)) {
                sbReturn.Append(m_szLgclRegEx);
            } else {
                sbReturn.Append(("|" + m_szLgclRegEx));
            }
        }
        if (((exType & 8) == 8)) {
            if ((sbReturn.get_Length() == 0)) {
                sbReturn.Append(m_szBracesRegEx);
            } else {
                sbReturn.Append(("|" + m_szBracesRegEx));
            }
        }
        if ((sbReturn.get_Length() == 0)) {
            ExpressionParser.ErrorReporter("InvalidCombination");
        }
        return ("(" + (sbReturn.toString() + ")"));
    }

    public static Boolean IsArithmeticOperator(String currentOp) {
        return (ArrayStaticWrapper.IndexOf(m_AllArithmeticOps, currentOp) != -1);
    }

    public static Boolean IsComparisonOperator(String currentOp) {
        return (ArrayStaticWrapper.IndexOf(m_AllComparisonOps, currentOp) != -1);
    }

    public static Boolean IsEqualPrecOperator(String currentOp, String prevOp) {
        // checks if the arguments currentOp and prevOp are operators, and
        // if the current operator is equal in precedence related to prevOp
        Integer currentIdx = null;
        Integer prevIdx = null;
        Integer[] currentIdxBox = new Integer[1];
        Integer[] prevIdxBox = new Integer[1];
        GetCurrentAndPreviousIndex(m_AllOps, currentOp, prevOp, currentIdxBox, prevIdxBox);
        currentIdx = currentIdxBox[0];
        prevIdx = prevIdxBox[0];
        return (currentIdx == prevIdx);
    }

    public static Boolean IsHigherPrecOperator(String currentOp, String prevOp) {
        // checks if the arguments currentOp and prevOp are operators, and
        // if the currenOp is higher in precedence related to prevOp
        Integer currentIdx = null;
        Integer prevIdx = null;
        Integer[] currentIdxBox = new Integer[1];
        Integer[] prevIdxBox = new Integer[1];
        GetCurrentAndPreviousIndex(m_AllOps, currentOp, prevOp, currentIdxBox, prevIdxBox);
        currentIdx = currentIdxBox[0];
        prevIdx = prevIdxBox[0];
        return (currentIdx > prevIdx);
    }

    public static Boolean IsLogicalOperator(String currentOp) {
        return (ArrayStaticWrapper.IndexOf(m_AllLogicalOps, currentOp) != -1);
    }

    public static Boolean IsLowerPrecOperator(String currentOp, String prevOp) {
        // checks if the arguments currentOp and prevOp are operators, and
        // if the currentOp is lower in precedence related to prevOp
        Integer currentIdx = null;
        Integer prevIdx = null;
        Integer[] currentIdxBox = new Integer[1];
        Integer[] prevIdxBox = new Integer[1];
        GetCurrentAndPreviousIndex(m_AllOps, currentOp, prevOp, currentIdxBox, prevIdxBox);
        currentIdx = currentIdxBox[0];
        prevIdx = prevIdxBox[0];
        return (currentIdx < prevIdx);
    }

    public static Boolean IsOperator(String currentOp) {
        return (ArrayStaticWrapper.IndexOf(m_AllOps, currentOp.trim()) != -1);
    }

    public static String[] get_AllOperators() {
        return m_AllOps;
    }
}
