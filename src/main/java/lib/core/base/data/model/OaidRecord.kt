package lib.core.base.data.model

/** The callback that `unnamed.ViewState` holds; nothing reads a member of it. */
class OaidRecord
