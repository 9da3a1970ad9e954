// Stand-in for ExpandableTextView's LinkType: the kind of a clicked link (SELF = a link written as [text](content)).
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    SELF
}
