/*
 * Aliases so that mediator and bid code can name Bid2 differently.
 */
package app.bid

/** A pre-bid as the mediators take it. */
typealias Bid = Bid2

typealias PreBidValue = Bid2
