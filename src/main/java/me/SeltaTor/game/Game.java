/*
 * Declares an empty class with no fields or methods.
 */
package me.SeltaTor.game;

public class Game {
}
