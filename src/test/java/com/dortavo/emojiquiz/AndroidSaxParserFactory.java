package com.dortavo.emojiquiz;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * The phone's part: Android's SAX parsers are namespace-aware without being asked, and the emoji
 * renderer (androidsvg) relies on it; the JVM's are not.
 */
public class AndroidSaxParserFactory extends SAXParserFactory {
    /**
     * newDefaultInstance skips the factory lookup, so this class is never handed its own kind as
     * the delegate.
     */
    private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

    public AndroidSaxParserFactory() {
        // Set once, on the delegate. setNamespaceAware on this wrapper changes only the wrapper's
        // own field, so parsers stay namespace-aware.
        factory.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, org.xml.sax.SAXException {
        return factory.newSAXParser();
    }

    /**
     * Features go to the delegate so they apply to the parsers it makes.
     */
    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        factory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return factory.getFeature(name);
    }
}
