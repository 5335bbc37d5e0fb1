/*
 * Declares an empty class, so a created question's reply carries no fields.
 */
package com.torritra.models.dorteRex

open class CreateQnAQuestionResponse
