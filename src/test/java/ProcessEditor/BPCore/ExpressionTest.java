/*
 * Checks conversion between the dot notation shown in the editor and the XPath kept in BPML, the
 * expression texts that activities show in the workflow and in the diagram, the marking of braces
 * in and/or expressions, and the expression tokenizer with its operators and operands. pack builds
 * a small package from XML after installing a fresh shared DefinitionsHolder, and activity returns
 * its process's first activity, an assign whose source reads ord:item of the order property.
 * Operator failures are checked through fails, which compares the message of the Expr_Exception,
 * built by ExpressionParser from resource strings.
 */
package ProcessEditor.BPCore;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import system.Collections.IEnumerator;
import system.Xml.XmlDocument;
import system.Xml.XmlNode;

/** Job 12: XPath and expression conversion; job 14: tokens and operators. */
class ExpressionTest {
    /**
     * These namespace declarations are appended to each root element, so the bpml and ord prefixes
     * resolve inside the snippets.
     */
    private static final String NS = " xmlns:bpml='http://www.bpmi.org/2003/BPML/process' xmlns:ord='urn:o'";

    /**
     * Parses a snippet and returns its root element, the node form the bpml constructors take.
     */
    private static XmlNode node(String xml) {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml(xml);
        return doc.get_DocumentElement();
    }

    private static bpmlPackage pack() {
        // A fresh holder is installed before reading, so no definitions loaded by another test are
        // visible.
        DefinitionsHolder.definitionsHolder = new DefinitionsHolder();
        return new bpmlPackage(node("<bpml:package" + NS + " targetNamespace='urn:t'><bpml:property name='order'>"
                + "<bpml:value><ord:order id='1'/></bpml:value></bpml:property><bpml:process name='P'>"
                + "<bpml:assign name='a' property='status'><bpml:source property='order' xpath='ord:item'/>"
                + "</bpml:assign></bpml:process></bpml:package>"));
    }

    private static bpmlBaseObject activity(bpmlPackage pack) {
        return (bpmlBaseObject)((bpmlProcess)pack.GetProcessByName("P")).get_activities().get_Item(0);
    }

    @Test
    void convertsXPathAndExpressionsOfActivities() {
        bpmlBaseObject assign = activity(pack());
        // Dot notation becomes a variable reference: the first step gets $tns:, and after order,
        // whose value is an ord element, the later steps take the ord prefix; dots become slashes.
        // The empty second argument is a typed string, so it must behave like the literal.
        assertEquals("$tns:order/ord:ship/ord:city", assign.DotNotationToXPath("order.ship.city", Caller.typed(""), false));
        // The reverse drops the $ and every step prefix.
        assertEquals("order.ship.city", bpmlBaseObject.XPathToDotNotation("$tns:order/ord:ship/ord:city"));
        // The workflow text puts the activity's kind ahead of the diagram text; the source's
        // property and XPath are shown as order.item.
        assertEquals("assign status = order.item", assign.GetExpressionForWorkflow());
        assertEquals("status = order.item", assign.GetExpressionForDiagram());
        // Brackets of a function call become #bs# and #be# markers, while the braces around an
        // operand of and are kept; turning the markers off restores the text exactly.
        String on = bpmlBaseObject.UpdateExpressionFunctionOn("f(x) = 1 and (b = 2)");
        assertEquals("f#bs#x#be# = 1 and (b = 2)", on);
        assertEquals("f(x) = 1 and (b = 2)", bpmlBaseObject.UpdateExpressionFunctionOff(on));
    }

    @Test
    void dotNotationKeepsAttributesAndFallsBackWithoutValue() {
        bpmlBaseObject assign = activity(pack());
        // Empty input gives empty output.
        assertEquals("", assign.DotNotationToXPath("", "", false));
        // An attribute step keeps its @ and gets no namespace prefix.
        assertEquals("$tns:order/@id", assign.DotNotationToXPath("order.@id", "", false));
        // With order as the context and true, the path is relative: no $tns: head, element steps
        // take ord, and a predicate and text() pass through.
        assertEquals("ord:item[2]/text()", assign.DotNotationToXPath("item[2].text()", "order", true));
        // other is not a property of the package, so its steps take no prefix; the flag alone
        // decides whether the $tns: head is written.
        assertEquals("$tns:other/a", assign.DotNotationToXPath("other.a", "", false));
        assertEquals("other/a", assign.DotNotationToXPath("other.a", "", true));
    }

    @Test
    void xpathToDotNotationCutsPrefixesButKeepsNumbersPredicatesAndAttributePrefixes() {
        assertEquals("", bpmlBaseObject.XPathToDotNotation(""));
        // Prefixes are cut from element steps and from $tns: variables on either side of an
        // operator, while numbers, predicates and an attribute's own prefix are kept; a path
        // without prefixes only turns slashes into dots.
        assertEquals("a.b = 5", bpmlBaseObject.XPathToDotNotation("$tns:a/ns:b = 5"));
        assertEquals("a.b = c", bpmlBaseObject.XPathToDotNotation("$tns:a/ns:b = $tns:c"));
        assertEquals("a.item[2]", bpmlBaseObject.XPathToDotNotation("$tns:a/ns:item[2]"));
        assertEquals("a.@ns:id", bpmlBaseObject.XPathToDotNotation("$tns:a/@ns:id"));
        assertEquals("a.b", bpmlBaseObject.XPathToDotNotation("a/b"));
    }

    @Test
    void bracesAroundOperandsOfAndOrAreMarked() {
        // For and, each brace pair enclosing an operand of and becomes #as#…#ae#, while the braces
        // around the operand of or are kept; in the second case only the outer pair of (b) or (c)
        // is marked.
        assertEquals("(a = 1) or #as#b = 2#ae# and #as#c = 3#ae#",
                bpmlBaseObject.ChangeBraces("(a = 1) or (b = 2) and (c = 3)", "and"));
        assertEquals("#as#a#ae# and #as#(b) or (c)#ae#", bpmlBaseObject.ChangeBraces("(a) and ((b) or (c))", "and"));
        // Surrounding blanks and redundant enclosing brace pairs are removed.
        assertEquals("a = 1", bpmlBaseObject.UpdateExpressionFunctionOn(" ((a = 1)) "));
        // Of the doubled braces around b, the outer pair is kept and the inner one becomes
        // #bs#/#be# markers.
        assertEquals("(a) or (#bs#b#be#)", bpmlBaseObject.UpdateExpressionFunctionOn("(a) or ((b))"));
    }

    @Test
    void activitiesShowTheirExpressions() {
        bpmlPackage pack = pack();
        // Each activity is built from a snippet together with the package.
        bpmlAction action = new bpmlAction(node("<bpml:action" + NS + " name='r' operation='order'/>"), pack);
        bpmlCall call = new bpmlCall(node("<bpml:call" + NS + " name='c' process='P2'/>"), pack);
        bpmlSpawn spawn = new bpmlSpawn(node("<bpml:spawn" + NS + " name='s' process='P3'/>"), pack);
        bpmlRaise raise = new bpmlRaise(node("<bpml:raise" + NS + " name='r' signal='go'/>"), pack);
        bpmlSynch synch = new bpmlSynch(node("<bpml:synch" + NS + " name='s' signal='done'/>"), pack);
        bpmlAssign assign = new bpmlAssign(node("<bpml:assign" + NS + " property='s' xpath='ord:x'>"
                + "<bpml:value>on</bpml:value></bpml:assign>"), pack);
        // The workflow text is the activity's kind followed by its main attribute; a process shows
        // only its name, empty only its kind, and an assign with no property gives its kind and a
        // blank.
        assertEquals(List.of("action order", "call P2", "spawn P3", "raise go", "synch done", "P", "empty",
                        "assign s.x = on", "assign "),
                List.of(action.GetExpressionForWorkflow(), call.GetExpressionForWorkflow(), spawn.GetExpressionForWorkflow(),
                        raise.GetExpressionForWorkflow(), synch.GetExpressionForWorkflow(),
                        pack.GetProcessByName("P").GetExpressionForWorkflow(), new bpmlEmpty(pack).GetExpressionForWorkflow(),
                        assign.GetExpressionForWorkflow(), new bpmlAssign(pack).GetExpressionForWorkflow()));
        // In the diagram the kind is left out: call and spawn show their process, while action and
        // raise show nothing.
        assertEquals(List.of("", "P2", "P3", ""), List.of(action.GetExpressionForDiagram(), call.GetExpressionForDiagram(),
                spawn.GetExpressionForDiagram(), raise.GetExpressionForDiagram()));
    }

    /**
     * Collects each token's text in order; tokens keep their surrounding blanks.
     */
    private static List<String> tokens(Tokenizer tokenizer) {
        List<String> list = new ArrayList<>();
        for (IEnumerator e = tokenizer.GetEnumerator(); e.MoveNext(); )
            list.add(((Token)e.get_Current()).get_Value());
        return list;
    }

    /**
     * Passes only when the call throws Expr_Exception with exactly this message.
     */
    private static void fails(String message, Executable call) {
        assertEquals(message, assertThrows(Expr_Exception.class, call).getMessage());
    }

    @Test
    void evaluatesTokensWithTheirOperators() {
        List<String> t = tokens(new Tokenizer("x >= 10 and y != 2"));
        // The default split separates the comparison operators and and, leaving the blanks on the
        // neighbouring tokens; and keeps its blanks, so it is trimmed before use as an operator.
        assertEquals(List.of("x ", ">=", " 10", " and ", "y ", "!=", " 2"), t);
        // Operators are built from token text and evaluated on LongOperands: 12 >= 10 gives true,
        // and 2 != 2 gives false.
        IOperand left = OperatorHelper.CreateOperator(t.get(1)).Eval(new LongOperand("x", 12L), new LongOperand("c", 10L));
        IOperand right = OperatorHelper.CreateOperator(t.get(5)).Eval(new LongOperand("y", 2L), new LongOperand("c", 2L));
        // and ranks below >=, which matches evaluating the two comparisons first here.
        assertTrue(OperatorHelper.IsLowerPrecOperator(t.get(3).trim(), t.get(1)));
        IOperand result = OperatorHelper.CreateOperator(t.get(3).trim()).Eval(left, right);
        // true and false gives false; operands print as their value.
        assertEquals("true false false", left + " " + right + " " + result);
        assertInstanceOf(BoolOperand.class, result);
    }

    @Test
    void tokenizerSplitsOnTheChosenOperatorTypes() {
        // Arithmetic operators and braces also split, and empty tokens appear between * and ( and
        // after the closing ).
        assertEquals(List.of("a", "+", "b", "*", "", "(", "c", "-", "1", ")", ""), tokens(new Tokenizer("a+b*(c-1)")));
        // With 4 the text splits only around and; with 2 a or b stays whole; 0 is rejected.
        assertEquals(List.of("x >= 10", " and ", "y != 2"), tokens(new Tokenizer("x >= 10 and y != 2", 4)));
        assertEquals(List.of("a or b"), tokens(new Tokenizer("a or b", 2)));
        fails("Invalid combination of operator types", () -> new Tokenizer("a", 0));
    }

    @Test
    void operatorHelperClassifiesAndRanksOperators() {
        // IsOperator accepts and with its blanks and a closing brace, but not +.
        assertTrue(OperatorHelper.IsOperator(" and ") && OperatorHelper.IsOperator(")"));
        assertFalse(OperatorHelper.IsOperator("+"));
        assertTrue(OperatorHelper.IsArithmeticOperator("%") && OperatorHelper.IsComparisonOperator("<=")
                && OperatorHelper.IsLogicalOperator("or"));
        assertFalse(OperatorHelper.IsArithmeticOperator("=") || OperatorHelper.IsComparisonOperator("and")
                || OperatorHelper.IsLogicalOperator("+"));
        // and ranks above or and >= above =; no operator ranks below itself, and ( and ) are not
        // of equal rank.
        assertTrue(OperatorHelper.IsHigherPrecOperator("and", "or") && OperatorHelper.IsHigherPrecOperator(">=", "="));
        assertFalse(OperatorHelper.IsHigherPrecOperator("or", "and") || OperatorHelper.IsLowerPrecOperator("=", "="));
        assertTrue(OperatorHelper.IsEqualPrecOperator("!=", "!=") && !OperatorHelper.IsEqualPrecOperator("(", ")"));
        assertInstanceOf(ArithmeticOperator.class, OperatorHelper.CreateOperator('*'));
        // Ranking an operator outside the known set throws Unknown operator, while creating one
        // throws Unhandled operator.
        fails("Unknown operator: +", () -> OperatorHelper.IsHigherPrecOperator("+", "or"));
        fails("Unknown operator: ^", () -> OperatorHelper.IsEqualPrecOperator("or", "^"));
        fails("Unhandled operator: ^", () -> OperatorHelper.CreateOperator("^"));
    }

    @Test
    void operatorsComputeOnLongAndBoolOperands() {
        // 7 % 3 gives 1.
        IOperand rest = OperatorHelper.CreateOperator("%").Eval(new LongOperand("x", 7L), new LongOperand("y", 3L));
        BoolOperand t = new BoolOperand("t", true), f = new BoolOperand("f", false);
        // BoolOperands combine through a created operator as well as directly through AND and OR.
        assertEquals("1 true true false", rest + " " + OperatorHelper.CreateOperator("or").Eval(f, t) + " " + t.AND(t) + " " + f.OR(f));
    }

    @Test
    void wrongOperandsAndOperatorsThrowTheResourceMessage() {
        LongOperand x = new LongOperand("x", 7L);
        BoolOperand t = new BoolOperand("t", true);
        // An operand of the wrong kind gives a message naming the rejecting method and the side,
        // lhs or rhs.
        fails("Invalid argument: ArithmeticOperator.Eval : lhs", () -> OperatorHelper.CreateOperator("+").Eval(t, x));
        fails("Invalid argument: ComparisonOperator.Eval : lhs", () -> OperatorHelper.CreateOperator("<").Eval(t, x));
        fails("Invalid argument: LogicalOperator.Eval : lhs", () -> OperatorHelper.CreateOperator("or").Eval(x, t));
        fails("Invalid argument: LongOperand.&& : rhs", () -> t.AND(x));
        // Operators built directly from text outside their set construct without error and fail
        // only on Eval.
        fails("Unsupported operation: ^", () -> new ArithmeticOperator('^').Eval(x, x));
        fails("Unsupported operation: ==", () -> new ComparisonOperator("==").Eval(x, x));
        fails("Unsupported operation: xor", () -> new LogicalOperator("xor").Eval(t, t));
    }
}
