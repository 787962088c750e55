package unnamed

/** A tab page as a mapper makes it from the server's tab data (no caller reads a member of it). */
class FragmentUrlBridge
