/*
 * Keeps the player's position, walk frames and current look (a normal walk, timed powered-up
 * modes, or game over), and draws it. drawPlayer runs once per frame and does more than paint: it
 * advances frame counters, counts down timed looks, moves the body, runs the jump arc and snaps
 * the player onto the canvas boundaries. setobjectHitCounter counts consecutive hits by one object
 * type; a third hit switches the look and puts the canvas on fast speed. When the look's timer
 * runs out in drawPlayer, the simple look and normal speed come back. handleKeyAction starts
 * jumps, and the static isPlayerAutoRun flag is shared with other code.
 */
package game;

import MelnoVio.CommanFunctions;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {

	private Image mainImage = null;
	/**
	 * Reused while the constructor loads several sheets, so afterwards it holds only the last
	 * sheet loaded.
	 */
	private Image spareImage = null;

	public static final int blueBirdType = 1;
	public static final int blackObject = 2;
	public static final int lomdiType = 3;

	/**
	 * Type from the last setobjectHitCounter call; it stays 0 until the first hit, so
	 * drawPlayerCollisionInfo draws nothing before then.
	 */
	private int lastObjectType = 0;

	public static final int simplePlayerLook = 0;
	public static final int playerWithBluePowerLook = 1;
	public static final int playerLomdiLook = 2;
	public static final int gameOverLook = 3;
	public static final int playerBluePankhLook = 4;
	public static final int playerBlackCharkiLook = 6;

	private int xCord;
	private int yCord;
	/**
	 * playerSprite frame while walking: 0–2 on the left side and 3–5 on the right.
	 */
	private int playerFrame = 0;
	private int animationFrame = 0;
	/**
	 * Frame counter for the active look's sprite; each look cycles its own range, and
	 * changePlayerLook starts it at 6 for game over and at 0 otherwise.
	 */
	private int lookFrame = 0;
	/**
	 * Baseline for the rise at the end of drawPlayer; only setXYcord sets it.
	 */
	private int groundYCord = 0;

	private Sprite playerSprite;
	private Sprite animationSprite;
	private Sprite circleSprite;
	private Sprite lomdiSprite;
	private Sprite objectSprite;
	private Sprite pankhSprite;
	private boolean isJumping = false;
	private boolean onLeftSide = true;
	public int playerLookNumber = 0;
	/**
	 * Number of drawPlayer calls a timed look lasts; lookTimer counts up to it, so a look reverts
	 * on its 50th frame.
	 */
	private int lookDuration = 50;
	private int lookTimer = 0;
	public static boolean isPlayerAutoRun = false;
	private int hitCount = 0;
	private int collisionFrame = 0;
	/**
	 * How far above groundYCord the player rises before isPlayerAutoRun is set.
	 */
	public static int playerLimitYcord = 100;
	private boolean movingRight = true;

	/**
	 * Loads every sprite sheet; an IOException is only printed and leaves the later sprites null,
	 * which is why the draw code checks each one for null.
	 */
	public Player() {
		try {
			mainImage = Image.createImage("/p1_0.png");
			spareImage = Image.createImage("/p2_0.png");
			playerSprite = new Sprite(mainImage, 30, 31);
			animationSprite = new Sprite(spareImage, 40, 40);
			spareImage = Image.createImage("/spr5.png"); // circle
			circleSprite = new Sprite(spareImage, 70, 73);
			spareImage = Image.createImage("/p4_0.png");
			lomdiSprite = new Sprite(spareImage, 45, 55);
			objectSprite = new Sprite(Image.createImage("/spr2.png"),
					NinjaGameCanvas.blueBirdWidth,
					NinjaGameCanvas.blueBirdHeight);
			pankhSprite = new Sprite(Image.createImage("/p3_0.png"), 50, 31);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears only the look, the hit count and the auto-run flag; position, side and jump state
	 * stay as they are.
	 */
	public void resetPlayer() {
		playerLookNumber = 0;
		hitCount = 0;
		isPlayerAutoRun = false;
	}

	public void setXYcord(int x, int y) {
		xCord = x;
		yCord = y;

		groundYCord = y;
	}

	/**
	 * Called once per frame: it paints, then advances state, so each call both shows and changes
	 * the player.
	 */
	public void drawPlayer(Graphics graphics) {
		if (isJumping == false) {
			if (playerLookNumber == simplePlayerLook) {
				if (playerSprite != null) {
					playerSprite.setRefPixelPosition(xCord, yCord);
					playerSprite.setFrame(playerFrame);

					// The frame is set before it is advanced, so this paint shows the current
					// value. If the player is not on the boundary for its side, it snaps there and
					// the cycle restarts at 0 or 3.
					if (onLeftSide) {
						if (playerFrame == 0)
							playerFrame = 1;
						else if (playerFrame == 1)
							playerFrame = 2;
						else if (playerFrame == 2)
							playerFrame = 0;

						if (xCord != NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord) {
							playerFrame = 0;
							xCord = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord;
						}

					} else {
						if (playerFrame == 3)
							playerFrame = 4;
						else if (playerFrame == 4)
							playerFrame = 5;
						else if (playerFrame == 5)
							playerFrame = 3;

						if (xCord != NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord) {
							playerFrame = 3;
							xCord = NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord;
						}
					}

					playerSprite.paint(graphics);
				}
			} else if (playerLookNumber == playerWithBluePowerLook) {
				// In this look and the lomdi look the timer is not reset when it reverts;
				// changePlayerLook and setobjectHitCounter reset it.
				lookTimer++;
				if (lookDuration == lookTimer) {
					playerLookNumber = simplePlayerLook;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.normalSpeed);
				}
				if (circleSprite != null) {
					circleSprite.setRefPixelPosition(xCord, yCord);
					circleSprite.setFrame(lookFrame);
					circleSprite.paint(graphics);

					// Centres the body inside the circle; with 70x73 and 30x31 sheets the offsets
					// come to (35-15, 36-15) = (20, 21) because of integer division.
					playerSprite
							.setRefPixelPosition(
									xCord
											+ ((circleSprite.getWidth() / 2) - (playerSprite
													.getWidth() / 2)),
									yCord
											+ ((circleSprite.getHeight() / 2) - (playerSprite
													.getHeight() / 2)));
					playerSprite.setFrame(playerFrame);

					if (onLeftSide) {
						if (playerFrame == 0)
							playerFrame = 1;
						else if (playerFrame == 1)
							playerFrame = 2;
						else if (playerFrame == 2)
							playerFrame = 0;

						// In this look the body sits 5 px left of the left boundary or 40 px left
						// of the right one, with the same snap on a mismatch.
						if (xCord != NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord - 5) {
							playerFrame = 0;
							xCord = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord - 5;
						}

					} else {
						if (playerFrame == 3)
							playerFrame = 4;
						else if (playerFrame == 4)
							playerFrame = 5;
						else if (playerFrame == 5)
							playerFrame = 3;

						if (xCord != NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 40) {
							playerFrame = 3;
							xCord = NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 40;
						}
					}

					playerSprite.paint(graphics);
					if (lookFrame == 0)
						lookFrame = 1;
					else if (lookFrame == 1)
						lookFrame = 2;
					else if (lookFrame == 2)
						lookFrame = 0;

				}
			} else if (playerLookNumber == playerLomdiLook) {
				lookTimer++;
				if (lookDuration == lookTimer) {
					playerLookNumber = simplePlayerLook;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.normalSpeed);
				}
				if (lomdiSprite != null) {
					lomdiSprite.setRefPixelPosition(xCord, yCord);
					lomdiSprite.setFrame(lookFrame);
					lomdiSprite.paint(graphics);

					// Moves 10 px per frame and turns once the right edge plus 50 passes
					// rightBondryXCord - 10 or x reaches the left boundary; frames 3–5 play going
					// right and 0–2 going left.
					if (movingRight) {
						xCord += 10;
						if (xCord + 50 > NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 10)
							movingRight = false;

						if (lookFrame == 3)
							lookFrame = 4;
						else if (lookFrame == 4)
							lookFrame = 5;
						else if (lookFrame == 5)
							lookFrame = 3;
						else
							lookFrame = 3;
					} else {
						xCord -= 10;
						if (xCord <= NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord)
							movingRight = true;

						if (lookFrame == 0)
							lookFrame = 1;
						else if (lookFrame == 1)
							lookFrame = 2;
						else
							lookFrame = 0;
					}
				}
			} else if (playerLookNumber == gameOverLook) {

				// The player is centred on the screen and drops 5 px per frame while frames 6–8
				// cycle.
				xCord = NinjaGameCanvas.screenWidth / 2;

				if (playerSprite != null) {
					playerSprite.setRefPixelPosition(xCord, yCord);
					playerSprite.setFrame(lookFrame);
					playerSprite.paint(graphics);
					if (lookFrame == 6)
						lookFrame = 7;
					else if (lookFrame == 7)
						lookFrame = 8;
					else if (lookFrame == 8)
						lookFrame = 6;
					yCord += 5;
				}
			} else if (playerLookNumber == playerBluePankhLook) {
				lookTimer++;

				if (lookDuration == lookTimer) {
					playerLookNumber = simplePlayerLook;
					lookTimer = 0;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.normalSpeed);

					// When the look ends, an even result from CommanFunctions.randam(1, 10) puts
					// the player on the left wall; otherwise it goes on the right.
					if (CommanFunctions.randam(1, 10) % 2 == 0) {
						playerFrame = 0;
						xCord = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord;
					} else {
						playerFrame = 3;
						xCord = NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord;
					}
				}

				if (pankhSprite != null) {
					pankhSprite.setRefPixelPosition(xCord, yCord);

					if (movingRight) {
						xCord += 10;
						if (xCord + 50 > NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 10)
							movingRight = false;
					} else {
						xCord -= 10;
						if (xCord <= NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord)
							movingRight = true;
					}
					pankhSprite.setFrame(lookFrame);
					pankhSprite.paint(graphics);
					if (lookFrame == 0)
						lookFrame = 1;
					else if (lookFrame == 1)
						lookFrame = 2;
					else if (lookFrame == 2)
						lookFrame = 0;

				}
			} else if (playerLookNumber == playerBlackCharkiLook) {
				lookTimer++;

				if (lookDuration == lookTimer) {
					playerLookNumber = simplePlayerLook;
					lookTimer = 0;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.normalSpeed);

					if (CommanFunctions.randam(1, 10) % 2 == 0) {
						playerFrame = 0;
						xCord = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord;
					} else {
						playerFrame = 3;
						xCord = NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord;
					}
				}

				if (animationSprite != null) {
					// Sprite.paint skips invisible sprites, so the sprite is made visible before
					// painting; it is hidden again after this block.
					animationSprite.setVisible(true);
					animationSprite.setRefPixelPosition(xCord, yCord);
					animationSprite.setFrame(animationFrame);
					animationSprite.paint(graphics);

					if (movingRight) {
						xCord += 10;
						if (xCord + 50 > NinjaGameCanvas.ninjaGameCanvas.rightBondryXCord - 10)
							movingRight = false;
					} else {
						xCord -= 10;
						if (xCord <= NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord)
							movingRight = true;
					}

					if (animationFrame == 0)
						animationFrame = 1;
					else if (animationFrame == 1)
						animationFrame = 0;

				}

			}

			// Outside a jump the animation sprite is hidden, and MIDP collision checks ignore
			// invisible sprites.
			if (animationSprite != null)
				animationSprite.setVisible(false);
		} else if (isJumping) {
			if (animationSprite != null)
				animationSprite.setVisible(true);

			if (animationSprite != null) {
				animationSprite.setRefPixelPosition(xCord, yCord);
				animationSprite.setFrame(animationFrame);
				animationSprite.paint(graphics);

				// Moves 40 px per frame toward the far side, rising 15 px before mid-screen and
				// falling after. For example, with screenWidth 240 and x at 30, x goes 70 and 110
				// (up) then 150 and 190 (down), and at 190 ≥ 190 the jump lands on the right.
				if (onLeftSide) {
					xCord += 40;
					if (xCord < NinjaGameCanvas.screenWidth / 2) {
						yCord -= 15;
					} else {
						yCord += 15;
					}

					if (xCord >= NinjaGameCanvas.screenWidth - 50) {
						isJumping = false;
						onLeftSide = false;
						playerFrame = 3;
						isPlayerAutoRun = false;
					}

				} else {
					xCord -= 40;
					if (xCord > NinjaGameCanvas.screenWidth / 2) {
						yCord -= 15;
					} else {
						yCord += 15;
					}

					if (xCord <= 30) {
						isJumping = false;
						onLeftSide = true;
						playerFrame = 0;

						isPlayerAutoRun = false;
					}
				}
				// The first jump frame shows whatever animationFrame held; later frames show frame
				// 1.
				animationFrame = 1;
			}

		}

		// Each frame the player rises 20 px until it reaches groundYCord - playerLimitYcord, then
		// auto-run is set. With the default 100 it rises for five frames and sets the flag on the
		// sixth.
		if (yCord > groundYCord - playerLimitYcord && isPlayerAutoRun == false) {
			yCord -= 20;
		} else {
			isPlayerAutoRun = true;
		}

	}

	/**
	 * Draws one icon per consecutive hit along the bottom-left, left to right, above the font's
	 * line height. collisionFrame advances per icon and wraps at the sequence length, so
	 * neighbouring icons show successive frames.
	 */
	public void drawPlayerCollisionInfo(Graphics graphics) {
		if (playerLookNumber != gameOverLook && lastObjectType > 0) {
			int tempXcord = 0;
			for (int i = 0; i < hitCount; i++) {

				objectSprite
						.setRefPixelPosition(
								tempXcord,
								NinjaGameCanvas.screenHeight
										- (NinjaGameCanvas.ninjaGameCanvas.font.getHeight() + objectSprite
												.getHeight()));
				objectSprite.setFrame(collisionFrame);
				collisionFrame++;
				if (collisionFrame == objectSprite.getFrameSequenceLength())
					collisionFrame = 0;
				objectSprite.paint(graphics);

				tempXcord += objectSprite.getWidth();
			}
		}
	}

	/**
	 * Key -5 starts a jump from either side, but only in the simple or blue-power look; other keys
	 * and looks do nothing.
	 */
	protected final void handleKeyAction(int id) {
		switch (id) {
		case -5:
			if (playerLookNumber == simplePlayerLook
					|| playerLookNumber == playerWithBluePowerLook) {
				if (onLeftSide && playerLookNumber != gameOverLook) {
					isJumping = true;
				} else if (!onLeftSide && playerLookNumber != gameOverLook) {
					isJumping = true;
				}
			}
			break;
		case -4:
			break;

		}
	}

	public Sprite getSprite() {
		return playerSprite;
	}

	public Sprite getAnimationSprite() {
		return animationSprite;
	}

	public int getYcord() {
		return yCord;
	}

	public int getXcord() {
		return xCord;
	}

	public void moveUp() {
		yCord -= 5;
	}

	public void moveDown() {
		yCord += 5;
	}

	/**
	 * Restarts the timer, seeds lookFrame with the first frame of the new look and moves the
	 * player to the left boundary.
	 */
	public void changePlayerLook(int lookNumber) {
		lookTimer = 0;
		if (lookNumber == gameOverLook)
			lookFrame = 6;
		else
			lookFrame = 0;
		xCord = NinjaGameCanvas.ninjaGameCanvas.leftBondryXCord;
		playerLookNumber = lookNumber;
	}

	public int getCurrentLook() {
		return playerLookNumber;
	}

	public void setIsPlayerAutoRun(boolean autoRun) {
		isPlayerAutoRun = autoRun;
	}

	/**
	 * Repeats of one type count up; a different type restarts the count at 1. Example: bird, bird,
	 * bird gives 1, 2, 3. At 3 the look becomes playerBluePankhLook, speed goes fast, and the
	 * count and timer return to 0.
	 */
	public void setobjectHitCounter(int type) {
		collisionFrame = 0;
		if (type == lastObjectType) {
			hitCount++;
			if (hitCount == 3) {
				if (this.lastObjectType == blueBirdType) {
					playerLookNumber = playerBluePankhLook;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.fastSpeed);
				} else if (this.lastObjectType == blackObject) {
					playerLookNumber = playerBlackCharkiLook;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.fastSpeed);
				} else if (this.lastObjectType == lomdiType) {
					playerLookNumber = playerLomdiLook;
					NinjaGameCanvas.ninjaGameCanvas.setSpeed(NinjaGameCanvas.fastSpeed);
				}
				hitCount = 0;
				lookTimer = 0;
			}
		} else {
			hitCount = 1;
		}
		lastObjectType = type;
		// Swaps the icon sheet to match the hit type; if loading fails, the previous sheet is
		// kept.
		if (type == blueBirdType) {
			try {
				objectSprite.setImage(Image.createImage("/spr2.png"),
						NinjaGameCanvas.blueBirdWidth,
						NinjaGameCanvas.blueBirdHeight);
			} catch (IOException e) {
			}
		} else if (type == lomdiType) {
			try {
				objectSprite.setImage(Image.createImage("/spr1.png"), 27, 12);
			} catch (IOException e) {
			}
		} else if (type == blackObject) {
			try {
				objectSprite.setImage(Image.createImage("/spr0.png"), 19, 23);
			} catch (IOException e) {
			}
		}
	}

	public Sprite getCircleSprite() {
		return circleSprite;
	}

}
