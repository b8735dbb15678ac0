package com.rentedex.v3x.common;

/**
 * Stand-in for the OA host's ObjectToXMLBase, the base class that AffairExport extends. The host
 * is not available here; no member of it is called, so it is empty. Not packaged in the jar.
 */
public class ObjectToXMLBase {
}
