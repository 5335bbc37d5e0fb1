package app.socket

/**
 * A message pushed on the socket ("h-messageToChannel"): the channel, room and group it went to,
 * and either data (a channel event, such as a lounge seat taken or left) or body (a one-to-one
 * chat message).
 */
class SocketMessage {
    var channel: String? = null
    var room: String? = null
    var group: String? = null
    var data: Data? = null
    var body: Body? = null

    class Data {
        var type: String? = null
        var action: String? = null
        var detail: Detail? = null
        var payload: Payload? = null
    }

    class Detail {
        var method: String? = null
        var user: User? = null
    }

    class User {
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        var designation: String? = null
        var company: String? = null
        var bio: String? = null
        var email: String? = null
        var countryCode: String? = null
        var mobileNumber: String? = null
        var state: String? = null
        var site: String? = null
        var zone: String? = null
        var stakeholder: String? = null
        var timeZone: String? = null
        var role: Int? = null
        var profilePicture: ImageUrls? = null
        /** A room's user: whether their audio and video are allowed (ACTIVE). */
        var avStatus: String? = null
    }

    class Payload {
        var action: String? = null
        var data: PayloadData? = null
    }

    class PayloadData {
        var approvalStatus: Int? = null
        var status: String? = null
    }

    class Body {
        var messageBody: MessageBody? = null
    }
}
