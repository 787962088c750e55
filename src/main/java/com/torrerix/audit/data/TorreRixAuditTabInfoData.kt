package com.torrerix.audit.data

/** One tab of the audit (review) build's tab bar, as the server describes it; the mappers turn it into a page (no caller reads a field of it). */
class TorreRixAuditTabInfoData
