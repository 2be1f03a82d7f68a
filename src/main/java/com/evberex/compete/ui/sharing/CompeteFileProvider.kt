/*
 * Exposes the androidx FileProvider under the app's own class name, adding no behaviour.
 */
package com.evberex.compete.ui.sharing

import androidx.core.content.FileProvider

class CompeteFileProvider: FileProvider()
