/*
 * Request body for report; its one field holds the report message.
 */
package com.evberex.compete.api.interfaces

class ReportBody(val message: String)
