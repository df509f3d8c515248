/*
 * Declares an empty package-private class with no fields or methods.
 */
package igallery.igallery.adapter;

class EmptyPlaceholder {

}
