/*
 * Declares a FileProvider subclass that adds nothing and inherits all of its behavior.
 */
package com.mellatia.servant.utilities

import androidx.core.content.FileProvider

class BuglyFileProvider: FileProvider()
