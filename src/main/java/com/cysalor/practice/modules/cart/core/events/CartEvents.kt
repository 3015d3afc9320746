package com.cysalor.practice.modules.cart.core.events

/**
 * Each case's eventName is the string that gets reported, so renaming a constant leaves that
 * reported name unchanged.
 */
enum class CartEvents(val eventName: String) {
    /**
     * Called when the screen is loaded
     */
    MyCartView(eventName = "MyCart_View"),

    /**
     * Called when the user chooses to remove courses from the cart
     */
    MyCartRemoveCourse(eventName = "MyCart_RemoveCourse"),

    /**
     * Called when the user clicks continue to checkout
     */
    MyCartContinueToCheckOut(eventName = "MyCart_ContinueToCheckOut"),

    /**
     * Called when the user clicks the back button
     */
    MyCartBack(eventName = "MyCart_Back"),
}
