package app.dao;

import com.torritra.models.speakers.SpeakerResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO of the Speaker table; SpeakerDaoImpl runs the SQL.
 */
public interface SpeakerDao {

    Observable<Long> insert(SpeakerResponse speaker);

    Single<Integer> deleteAll();

    Observable<SpeakerResponse> getAll();
}
