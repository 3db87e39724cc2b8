/*
 * Declares an empty class with no fields or methods.
 */
package me.JalmeTro.MainGame;

public class ScoreBoard {
}
