/*
 * Sets the note type's string form as the module type on the first request, then wraps the second
 * request in a new Payload and returns that payload.
 */
package app.feed2;

import com.torritra.enumeration.NoteType;
import com.torritra.models.common.Payload;
import com.torritra.models.dorteRex.ExhibitorListRequest;

/**
 * Factory method for exhibitor list payloads.
 */
public final class ExhibitorPayloads {
    public static Payload buildModulePayload(NoteType noteType, ExhibitorListRequest dscListRequest, ExhibitorListRequest payloadRequest) {
        dscListRequest.setModuleType(noteType.toString());
        return new Payload<>(payloadRequest);
    }
}
