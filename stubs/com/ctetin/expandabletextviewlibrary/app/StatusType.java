// Stand-in for the state type of the ctetin ExpandableTextView library (not served): the tree only names the type, in
// unnamed.StatusProvider's getter and setter, and uses none of its values.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
}
