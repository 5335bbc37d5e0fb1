package app.dao;

import com.torritra.models.dorteRex.SubmitVoteResponse;

import io.reactivex.Maybe;

/**
 * Room DAO of the submitVote table; SubmitVoteDaoImpl runs the SQL.
 */
public interface SubmitVoteDao {

    Maybe<Long> insertVote(SubmitVoteResponse vote);

    Maybe<SubmitVoteResponse> getVotes();
}
