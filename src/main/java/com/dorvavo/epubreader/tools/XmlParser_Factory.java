/*
 * Supplies XmlParser to Dagger: one shared factory whose get builds a new XmlParser on every call.
 */
package com.dorvavo.epubreader.tools;

import dagger.internal.Factory;

public final class XmlParser_Factory implements Factory<XmlParser> {
  private static final XmlParser_Factory INSTANCE = new XmlParser_Factory();

  @Override
  public XmlParser get() {
    return new XmlParser();
  }

  public static Factory<XmlParser> create() {
    return INSTANCE;
  }
}
