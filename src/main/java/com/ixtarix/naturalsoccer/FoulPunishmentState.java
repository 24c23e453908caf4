/*
 * Ball state shown after a foul: begin records the card, offender and follow-up state and builds a
 * message, and onTick waits until the punishment is due. It then awards a goal kick for a red card
 * or a foul for either yellow card and calls match.kick with the follow-up state. getDescription
 * offers the message only after 3 seconds.
 */
package com.ixtarix.naturalsoccer;

import com.ixtarix.soccer.i18n.T;

public class FoulPunishmentState extends BallState {
    public CardType cardType;
    public boolean punishmentDue;
    public float timeSinceFoul;
    public PlayerBody offender;
    private BallState nextState;
    private StringBuilder messageBuilder = new StringBuilder(200);

    public enum CardType {
        YELLOW_CARD,
        SECOND_YELLOW_CARD,
        RED_CARD,
    }

    public FoulPunishmentState(GameContext match) {
        super(match);
    }

    public FoulPunishmentState begin(CardType type, PlayerBody offender, BallState nextState) {
        super.clearAction();
        this.cardType = type;
        this.offender = offender;
        this.nextState = nextState;
        messageBuilder.setLength(0);
        // The builder is reused, so it is cleared first; the message is the localised card name, a
        // newline, then the offender's name.
        messageBuilder.append(T.enumValue(type)).append("\n");
        offender.getSteering().appendName(messageBuilder);
        return this;
    }

    @Override
    public void onEnter() {
        punishmentDue = false;
        timeSinceFoul = 0;
    }

    @Override
    public void onTick() {
        timeSinceFoul += match.delta;
        if (isPersistent()) {
            match.collisions.followTarget(offender.getStart(), 1f);
        }
        // Only a plain yellow card is forced due after 7 seconds; escalated cards rely on the
        // checks below.
        if (!isEscalated() && timeSinceFoul > 7) {
            punishmentDue = true;
        }
        if (!punishmentDue) {
            // match.elapsed is a different clock from timeSinceFoul; a due flag set here acts on
            // the next tick, while one set above acts in this same tick.
            if (match.elapsed > 2f) {
                punishmentDue = match.elapsed > 10f || canPass();
            }
        } else {
            switch (cardType) {
                case RED_CARD:
                    match.planner.awardGoalKick(offender);
                    break;
                case SECOND_YELLOW_CARD:
                case YELLOW_CARD:
                default:
                    match.planner.awardFoul(offender);
                    break;
            }
            match.kick(nextState, false);
        }
    }

    public boolean isPersistent() {
        return timeSinceFoul > 3;
    }

    @Override
    public void accept(PlayerBehavior ai) {
        ai.onFreeKick(this);
    }

    public boolean isEscalated() {
        return cardType != CardType.YELLOW_CARD;
    }

    @Override
    public CharSequence getDescription() {
        return isPersistent() ? messageBuilder : null;
    }

}
