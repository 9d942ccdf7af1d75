/*
 * Declares an empty public class with no fields or methods.
 */
package de.ixtavik.android.function;

public class gui {
    
}
