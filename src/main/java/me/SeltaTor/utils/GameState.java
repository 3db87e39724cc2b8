package me.SeltaTor.utils;

/**
 * The state of the game; one state holds at a time, for the whole server.
 */
public enum GameState {
	LOBBY, GAME_END;

	/**
	 * Null until the first setState, so isState is false for LOBBY and GAME_END.
	 */
	private static GameState currentState;

	public static void setState(GameState state) {
		currentState = state;
	}

	public static boolean isState(GameState state) {
		return currentState == state;
	}
}
