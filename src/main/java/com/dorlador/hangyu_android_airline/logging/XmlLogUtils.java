/*
 * Pretty-prints XML strings for debug logging, inside the same framed format the JSON logger uses.
 */
package com.dorlador.hangyu_android_airline.logging;

import android.util.Log;

import com.dorlador.hangyu_android_airline.util.LogHelper;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * 打印Xml日志工具类
 */
public class XmlLogUtils {

    public static void printXml(String tag, String msg, String headString) {

        String message;

        if (msg != null) {
            // The header and formatted body are joined with a newline. A null msg appends a fixed
            // notice straight after the header, with no newline between them.
            message = headString + "\n" + formatXml(msg);
        } else {
            message = headString + "Log with null object";
        }

        LogFrame.printLine(tag, true);
        for (String line : message.split(LogHelper.LINE_SEPARATOR)) {
            // Lines that LogFrame.isEmpty accepts are dropped instead of being logged.
            if (!LogFrame.isEmpty(line)) {
                Log.d(tag, "\u2551 " + line);
            }
        }
        LogFrame.printLine(tag, false);
    }

    public static String formatXml(String xml) {
        try {
            Source xmlSource = new StreamSource(new StringReader(xml));
            StreamResult res = new StreamResult(new StringWriter());
            Transformer serializer = TransformerFactory.newInstance().newTransformer();
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The indent amount of 2 uses an Apache xslt output property, which takes effect only
            // with transformers that recognise it.
            serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            serializer.transform(xmlSource, res);
            // The newline after the first '>' puts the root element on its own line after the XML
            // declaration, which the transformer writes by default.
            return res.getWriter().toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            e.printStackTrace();
            return xml;
        }
    }
}
