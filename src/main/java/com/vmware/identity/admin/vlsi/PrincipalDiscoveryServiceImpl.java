/*
 * Serves principal discovery requests as a managed object on an adapter server: finding person
 * users, solution users, groups and group memberships. Each overridden service method wraps its
 * work in an anonymous VmodlMethod and hands it, with the request's future and the shared logger,
 * to VmodlEnhancer.invokeVmodlMethod; getAuditLog supplies a text that describes the request.
 * Inside call(), createDelegate picks the PrincipalDiscovery backend for the IDP name carried by
 * the future. The arguments are converted from wire types, the backend is queried, and its answer
 * is converted back. The only instance state is the AdminServerIms set in the constructor, so
 * requests naming different IDPs are served by one object.
 */
package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.VlsiUtil;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer;
import com.vmware.identity.admin.vlsi.util.VmodlEnhancer.VmodlMethod;
import com.vmware.identity.admin.vlsi.util.VmodlTypeConvertions;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.vlsi.AuthorizationData;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.admin.Group;
import com.vmware.vim.binding.sso.admin.PersonUser;
import com.vmware.vim.binding.sso.admin.PrincipalDiscoveryService;
import com.vmware.vim.binding.sso.admin.SolutionUser;
import com.vmware.vim.binding.sso.admin.User;
import com.vmware.vim.sso.admin.IdentitySourceManagement;
import com.vmware.vim.sso.admin.PrincipalDiscovery;
import com.vmware.vim.sso.admin.exception.InvalidPrincipalException;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.exception.SystemException;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.Collections;
import java.util.Set;

/**
 * Every operation is void and receives a Future, which is passed to VmodlEnhancer together with
 * the work instead of a value being returned here.
 */
public class PrincipalDiscoveryServiceImpl extends ManagedObjectBase implements
        PrincipalDiscoveryService {
   /**
    * One static logger for all instances, handed to every invokeVmodlMethod call alongside the
    * work and the future.
    */
   private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory
            .getLogger(PrincipalDiscoveryServiceImpl.class);

    /**
     * Source of the per-IDP PrincipalDiscovery delegates and IdentitySourceManagement objects. It
     * is set once in the constructor and never reassigned.
     */
    private final AdminServerIms _serverIms;

    public PrincipalDiscoveryServiceImpl(String moId, AdapterServer server,
            AdminServerIms serverIms) {
        super(moId, server);
        // This check runs only when the JVM has assertions enabled. Without them, a null serverIms
        // is stored and the first createDelegate or isSystemDomain call dereferences null.
        assert serverIms != null;
        _serverIms = serverIms;
    }

    /**
     * Looks up one person user by principal id. The id is converted to the internal PrincipalId,
     * passed to the delegate's findPersonUser, and the result is converted back to the wire
     * PersonUser.
     */
    @Override
    public void findPersonUser(final PrincipalId userId,
            final Future<PersonUser> future) {
        // The work is not run here directly. It is wrapped in a VmodlMethod and handed to
        // invokeVmodlMethod with the caller's future and the logger, and every later operation in
        // the class follows this shape.
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser>() {
                    @Override
                    public String getAuditLog() {
                        // The audit text shows the id after conversion to the internal form, which
                        // is the same value the delegate receives.
                        return "Find person user "
                                + VmodlTypeConversions.fromVmodl(userId);
                    }

                    @Override
                    public String getAuditId() {
                        // Every operation in the class returns an empty audit id.
                        return "";
                    }

                    @Override
                    public PersonUser call()
                            throws NotAuthenticatedException {
                        // The delegate is resolved within call() from the future, so it belongs to
                        // the IDP named by this request rather than to anything fixed on the
                        // object.
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate.findPersonUser(VmodlTypeConversions.fromVmodl(userId)));
                    }
                },
                future, log);
    }

    /**
     * Returns the caller's own person user record, identified from the authorization data attached
     * to the future rather than from an argument.
     */
    @Override
    public void findSelfPersonUser(final Future<PersonUser> future) {
        VmodlEnhancer.invokeVmodlMethod(new VmodlMethod<PersonUser>() {
            @Override
            public String getAuditLog() throws Exception {
                return "Find self person user";
            }

            @Override
            public String getAuditId() {
                return "";
            }

            @Override
            public PersonUser call() throws InvalidPrincipalException,
                    NotAuthenticatedException {
                // Authorization data is read from the future. Null means the request carries no
                // authenticated identity, and this check must come before getUserId to avoid
                // dereferencing null.
                AuthorizationData<?> authData = VlsiUtil
                        .getAuthorizationData(future);
                if (authData == null) {
                    throw new NotAuthenticatedException(
                            "findSelfPersonUser should be called by an authenticated user");
                }
                com.vmware.vim.sso.PrincipalId userId = authData.getUserId();
                // Solution principals are rejected here, so only person callers reach the
                // person-user lookup. The exception text names the rejected id.
                if (authData.isSolution()) {
                    throw new InvalidPrincipalException(String.format("Authenticated user %s is not a person user", userId));
                }

                // The id from the authorization data is already the internal PrincipalId type, so
                // the delegate receives it without conversion.
                PrincipalDiscovery delegate = createDelegate(future);
                return VmodlTypeConvertions.toVmodl(delegate
                        .findPersonUser(userId));
            }
        }, future, log);
    }

    /**
     * Finds a solution user by its plain name. The string goes to the delegate unchanged and is
     * quoted in the audit text.
     */
    @Override
    public void findSolutionUser(final String userName,
            final Future<SolutionUser> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SolutionUser>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find solution user '%s'", userName);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SolutionUser call()
                            throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate.findSolutionUser(userName));
                    }
                },
                future, log);
    }

    /**
     * Finds the solution user registered under the given certificate DN. The DN string is passed
     * through here without parsing or normalization.
     */
    @Override
    public void findSolutionUserByCertDN(final String certDN,
            final Future<SolutionUser> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SolutionUser>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find solution user by cert DN '%s'", certDN);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SolutionUser call()
                            throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate
                                .findSolutionUserByCertDN(certDN));
                    }
                },
                future, log);
    }

    /**
     * Resolves an id to either kind of user. The person-user lookup is tried first, and the
     * solution-user lookup runs only when that returns null.
     */
    @Override
    public void findUser(final PrincipalId userId, final Future<User> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<User>() {
                    @Override
                    public String getAuditLog() {
                        return "Find user "
                                + VmodlTypeConversions.fromVmodl(userId);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public User call() throws NotAuthenticatedException {
                        // Converted once and reused for both lookups below.
                        com.vmware.vim.sso.PrincipalId _userId = VmodlTypeConversions
                                .fromVmodl(userId);

                        // Stays null when neither lookup matches, and that null is what call()
                        // returns.
                        User result = null;
                        PrincipalDiscovery delegate = createDelegate(future);
                        com.vmware.vim.sso.admin.PersonUser personUser = delegate
                                .findPersonUser(_userId);

                        if (personUser != null) {
                            // toVmodlUser wraps the person user in the generic User wire type, so
                            // callers get the same type whichever lookup matched.
                            result = VmodlTypeConvertions
                                    .toVmodlUser(personUser);
                        } else {
                            // Solution users are looked up by name alone; the domain part of the
                            // requested id is not passed to the delegate.
                            com.vmware.vim.sso.admin.SolutionUser solutionUser = delegate
                                    .findSolutionUser(_userId.getName());
                            // The domain is compared afterwards, ignoring case. For example, a
                            // request for name svc in domain EXAMPLE accepts a solution user svc
                            // in domain example, but not one in domain other. A null solution user
                            // also leaves the result null.
                            if (solutionUser != null && solutionUser.getId().getDomain()
                                    .equalsIgnoreCase(_userId.getDomain())) {
                                result = VmodlTypeConvertions
                                        .toVmodlUser(solutionUser);
                            }
                        }

                        return result;
                    }
                },
                future, log);
    }

    /**
     * Finds one group by principal id. The id is converted in and the group is converted back out
     * with toVmodl.
     */
    @Override
    public void findGroup(final PrincipalId groupId, final Future<Group> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group>() {
                    @Override
                    public String getAuditLog() {
                        return "Find group "
                                + VmodlTypeConversions.fromVmodl(groupId);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group call() throws NotAuthenticatedException,
                            InvalidPrincipalException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate
                                .findGroup(VmodlTypeConversions
                                        .fromVmodl(groupId)));
                    }
                },
                future, log);
    }

    /**
     * Searches person and solution users together under one shared limit, which is capped at 5000
     * before the work is wrapped.
     */
    @Override
    public void findUsers(final SearchCriteria criteria, int limit,
            final Future<User[]> future) {

        // Math.min caps large requests, so 8000 becomes 5000, while values of 5000 or less pass
        // unchanged.
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<User[]>() {
                    @Override
                    public String getAuditLog() {
                        // The audit text reports the capped limit, so a request for 8000 is logged
                        // as at most 5000.
                        return String.format("Find at most %d users by criteria %s",
                                cappedLimit,
                                VmodlTypeConvertions.fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public User[] call() throws NotAuthenticatedException {
                        com.vmware.vim.sso.admin.PrincipalDiscovery.SearchCriteria _criteria = VmodlTypeConvertions
                                .fromVmodl(criteria);

                        // Remaining budget for the search; solution users are counted against it
                        // first.
                        int _limitSlots = cappedLimit;

                        // Starts as an empty set so the final conversion still receives a set when
                        // the domain is not the system domain.
                        Set<com.vmware.vim.sso.admin.SolutionUser> solutionUsers = Collections
                                .emptySet();
                        PrincipalDiscovery delegate = createDelegate(future);

                        // System-domain status is judged with the identity source management of
                        // the IDP named in the future, the same IDP the delegate serves.
                        String localInstanceName = VlsiUtil
                                .getIdpName(future);
                        if (isSystemDomain(_criteria.getDomain(), localInstanceName)) {
                            // Solution users are searched only in the system domain and only by
                            // the criteria's search string. With a budget of 5000 and 3 solution
                            // users found, 4997 slots remain for person users.
                            solutionUsers = delegate.findSolutionUsers(
                                    _criteria.getSearchString(), _limitSlots);

                            _limitSlots -= solutionUsers.size();
                        }

                        Set<com.vmware.vim.sso.admin.PersonUser> personUsers = Collections
                                .emptySet();
                        // When the solution users filled the whole budget exactly, the person-user
                        // query is skipped and its set stays empty.
                        if (_limitSlots != 0) {
                            personUsers = delegate.findPersonUsers(_criteria,
                                    _limitSlots);
                        }

                        // The conversion receives both sets and produces a single User array.
                        return VmodlTypeConvertions.toVmodl(personUsers,
                                solutionUsers);
                    }
                },
                future, log);
    }

    /**
     * Person-user search by criteria, with the limit capped at 5000, done in one delegate call and
     * converted with toVmodlPersonUser.
     */
    @Override
    public void findPersonUsers(final SearchCriteria criteria, int limit,
            final Future<PersonUser[]> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d person users by criteria %s",
                                cappedLimit, VmodlTypeConvertions
                                        .fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate.findPersonUsers(
                                        VmodlTypeConvertions.fromVmodl(criteria),
                                        cappedLimit));
                    }
                }, future, log);
    }

    /**
     * Works like findPersonUsers but calls the delegate's findPersonUsersByName, and forwards
     * limit as received, without the 5000 cap.
     */
    @Override
    public void findPersonUsersByName(final SearchCriteria criteria, final int limit,
            final Future<PersonUser[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d person users by name matching criteria %s",
                                limit, VmodlTypeConvertions
                                        .fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate.findPersonUsersByName(
                                        VmodlTypeConvertions.fromVmodl(criteria),
                                        limit));
                    }
                },
                future, log);
    }

    /**
     * Searches solution users by a search string, with the limit capped at 5000. Unlike findUsers,
     * no system-domain check is made before the query.
     */
    @Override
    public void findSolutionUsers(final String searchString, int limit,
            final Future<SolutionUser[]> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SolutionUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d solution users by criteria by string '%s'",
                                cappedLimit, searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SolutionUser[] call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlSolutionUser(delegate
                                        .findSolutionUsers(searchString,
                                                cappedLimit));
                    }
                },
                future, log);
    }

    /**
     * Group search by criteria with the limit capped at 5000; the delegate's groups are converted
     * with groupsToVmodl.
     */
    @Override
    public void findGroups(final SearchCriteria criteria, int limit,
            final Future<Group[]> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format("Find at most %d groups by criteria %s",
                                cappedLimit,
                                VmodlTypeConvertions.fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .groupsToVmodl(delegate.findGroups(VmodlTypeConvertions
                                                .fromVmodl(criteria),
                                                cappedLimit));
                    }
                },
                future, log);
    }

    /**
     * Calls the delegate's findGroupsByName with the converted criteria and the limit as received,
     * uncapped.
     */
    @Override
    public void findGroupsByName(final SearchCriteria criteria, final int limit,
            final Future<Group[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d groups by name matching criteria %s",
                                limit, VmodlTypeConvertions
                                        .fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .groupsToVmodl(delegate.findGroupsByName(VmodlTypeConvertions
                                        .fromVmodl(criteria), limit));
                    }
                },
                future, log);
    }

    /**
     * Searches all principal kinds at once by criteria, with the limit capped at 5000. The
     * delegate's combined answer is converted to a single SearchResult.
     */
    @Override
    public void find(final SearchCriteria criteria, int limit,
            final Future<SearchResult> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SearchResult>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d principals by criteria %s",
                                cappedLimit, VmodlTypeConvertions
                                        .fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SearchResult call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        SearchResult result = VmodlTypeConvertions
                                .toVmodl(delegate.find(VmodlTypeConvertions.fromVmodl(criteria),
                                                cappedLimit));
                        return result;
                    }
                },
                future, log);
    }

    /**
     * Name-matching counterpart of find. The limit is forwarded as received, and the result is
     * converted to a SearchResult the same way.
     */
    @Override
    public void findByName(final SearchCriteria criteria, final int limit, final Future<SearchResult> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SearchResult>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d principals by name matching criteria %s",
                                limit, VmodlTypeConvertions
                                        .fromVmodl(criteria));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SearchResult call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        SearchResult result = VmodlTypeConvertions
                                .toVmodl(delegate.findByName(VmodlTypeConvertions.fromVmodl(criteria), limit));
                        return result;
                    }
                },
                future, log);
    }

    /**
     * Lists members of a group, both solution users and person users, splitting limit between them
     * as findUsers does, but without applying the 5000 cap.
     */
    @Override
    public void findUsersInGroup(final PrincipalId groupId, final String searchString,
            final int limit, final Future<User[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<User[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d users in group %s by matching '%s'",
                                limit, VmodlTypeConversions
                                        .fromVmodl(groupId),
                                searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public User[] call() throws InvalidPrincipalException,
                            NotAuthenticatedException {
                        // Converted once. Its domain decides whether solution members are
                        // searched, and its name is used for that search.
                        com.vmware.vim.sso.PrincipalId _groupId = VmodlTypeConversions.fromVmodl(groupId);

                        int _limitSlots = limit;

                        Set<com.vmware.vim.sso.admin.SolutionUser> solutionUsers = Collections
                                .emptySet();

                        PrincipalDiscovery delegate = createDelegate(future);
                        // Solution members are looked for only when the group's domain is the
                        // system domain of the request's IDP. That lookup takes the bare group
                        // name rather than the full id.
                        if (isSystemDomain(_groupId.getDomain(), VlsiUtil.getIdpName(future))) {
                            solutionUsers = delegate
                                .findSolutionUsersInGroup(_groupId.getName(),
                                        searchString, _limitSlots);

                            // The remaining slots go to person members. For example, a limit of 10
                            // with 4 solution members found leaves 6.
                            _limitSlots -= solutionUsers.size();
                        }

                        Set<com.vmware.vim.sso.admin.PersonUser> personUsers = Collections
                                .emptySet();
                        // Skips the person query when the solution members already used up the
                        // limit exactly.
                        if (_limitSlots != 0) {
                            personUsers = delegate
                                    .findPersonUsersInGroup(_groupId,
                                            searchString, _limitSlots);
                        }

                        // Both sets go through the same conversion used by findUsers, yielding one
                        // User array.
                        return VmodlTypeConvertions.toVmodl(personUsers,
                                solutionUsers);
                    }
                },
                future, log);
    }

    /**
     * Person members of a group that match searchString, up to limit. The whole group id is
     * converted and passed, and limit is not capped.
     */
    @Override
    public void findPersonUsersInGroup(final PrincipalId groupId,
            final String searchString, final int limit,
            final Future<PersonUser[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find first %d person users in group %s matching '%s'",
                                limit, VmodlTypeConversions
                                        .fromVmodl(groupId),
                                searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call()
                            throws InvalidPrincipalException,
                            NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate
                                        .findPersonUsersInGroup(
                                                VmodlTypeConversions
                                                        .fromVmodl(groupId),
                                                searchString, limit));
                    }
                },
                future, log);
    }

    /**
     * Same flow as findPersonUsersInGroup but through the delegate's name-matching variant. Its
     * audit text is identical to that method's.
     */
    @Override
    public void findPersonUsersByNameInGroup(
            final PrincipalId groupId, final String searchString, final int limit,
            final Future<PersonUser[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find first %d person users in group %s matching '%s'",
                                        limit, VmodlTypeConversions
                                                .fromVmodl(groupId),
                                        searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call()
                            throws InvalidPrincipalException,
                            NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate
                                        .findPersonUsersByNameInGroup(
                                                VmodlTypeConversions
                                                        .fromVmodl(groupId),
                                                searchString, limit));
                    }
                }, future, log);
    }

    /**
     * Takes the group as a plain name rather than a PrincipalId, matching the delegate's
     * findSolutionUsersInGroup, which findUsersInGroup also calls with a name.
     */
    @Override
    public void findSolutionUsersInGroup(
            final String groupName, final String searchString, final int limit,
            final Future<SolutionUser[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SolutionUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find at most %d solution users in group %s matching '%s'",
                                        limit, groupName, searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SolutionUser[] call()
                            throws InvalidPrincipalException, SystemException,
                            NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodlSolutionUser(delegate
                                        .findSolutionUsersInGroup(groupName,
                                                searchString, limit));
                    }
                },
                future, log);
    }

    /**
     * Finds groups that are members of the given group and match searchString, up to the limit as
     * received.
     */
    @Override
    public void findGroupsInGroup(final PrincipalId groupId,
            final String searchString, final int limit,
            final Future<Group[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find at most %d groups in group %s matching '%s'",
                                        limit, VmodlTypeConversions
                                                .fromVmodl(groupId),
                                        searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call()
                            throws InvalidPrincipalException, SystemException,
                            IllegalArgumentException,
                            NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.groupsToVmodl(
                                delegate.findGroupsInGroup(
                                        VmodlTypeConversions
                                                .fromVmodl(groupId),
                                        searchString, limit));
                    }
                },
                future, log);
    }

    /**
     * Name-matching variant of findGroupsInGroup. The audit text does not distinguish the two.
     */
    @Override
    public void findGroupsByNameInGroup(
            final PrincipalId groupId, final String searchString,
            final int limit, final Future<Group[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d groups in group %s matching '%s'",
                                limit, VmodlTypeConversions
                                        .fromVmodl(groupId),
                                searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call()
                            throws InvalidPrincipalException, SystemException,
                            IllegalArgumentException,
                            NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .groupsToVmodl(delegate
                                        .findGroupsByNameInGroup(
                                                VmodlTypeConversions
                                                        .fromVmodl(groupId),
                                                searchString, limit));
                    }
                },
                future, log);
    }

    /**
     * Returns the immediate parent groups of a principal. The id is converted and passed on with
     * no check of its kind here.
     */
    @Override
    public void findDirectParentGroups(
            final PrincipalId principalId,
            final Future<Group[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find direct parent groupd for principal %s",
                                        VmodlTypeConversions
                                                .fromVmodl(principalId));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call()
                            throws InvalidPrincipalException,
                            NotAuthenticatedException, NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        // The delegate's groups are converted with the same groupsToVmodl used by
                        // the other group queries.
                        return VmodlTypeConvertions.groupsToVmodl(
                                delegate.findDirectParentGroups(
                                        VmodlTypeConversions
                                                .fromVmodl(principalId)));
                    }
                },
                future, log);
    }

    /**
     * Returns the parent groups of the user as computed by the delegate's findNestedParentGroups.
     * The id is converted on the way in and the groups on the way out.
     */
    @Override
    public void findNestedParentGroups(
            final PrincipalId userId, final Future<Group[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find nested parent groups for user %s",
                                VmodlTypeConversions.fromVmodl(userId));
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group[] call() throws InvalidPrincipalException,
                            NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .groupsToVmodl(delegate
                                        .findNestedParentGroups(VmodlTypeConversions
                                                .fromVmodl(userId)));
                    }
                }, future, log);
    }

    /**
     * Person users matching searchString that the delegate reports as locked, with the limit
     * capped at 5000. The future parameter is not declared final but is captured by the anonymous
     * class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void findLockedUsers(final String searchString, final int limit,
            Future<PersonUser[]> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String.format(
                                "Find at most %d locked users by string '%s'",
                                cappedLimit, searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call()
                            throws NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);

                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate
                                        .findLockedUsers(searchString,
                                                cappedLimit));
                    }
                }, future, log);
    }

    /**
     * Disabled person users matching searchString, with the limit capped at 5000, following the
     * same flow as findLockedUsers.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void findDisabledPersonUsers(final String searchString,
            final int limit, Future<PersonUser[]> future) {
        final int cappedLimit = Math.min(limit, 5000);

        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find at most %d disabled person users by string '%s'",
                                        cappedLimit, searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser[] call()
                            throws NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);

                        return VmodlTypeConvertions
                                .toVmodlPersonUser(delegate
                                        .findDisabledPersonUsers(searchString,
                                                cappedLimit));
                    }
                }, future, log);
    }

    /**
     * Takes no limit. The delegate's findDisabledSolutionUsers receives only the search string, so
     * the delegate alone decides how many results come back.
     */
    @Override
    public void findDisabledSolutionUsers(final String searchString,
            Future<SolutionUser[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SolutionUser[]>() {
                    @Override
                    public String getAuditLog() {
                        return String
                                .format("Find solution users by string '%s'",
                                        searchString);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SolutionUser[] call()
                            throws NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);

                        return VmodlTypeConvertions
                                .toVmodlSolutionUser(delegate
                                        .findDisabledSolutionUsers(searchString));
                    }
                }, future, log);
    }

    /**
     * Looks up a user by a plain string. The delegate's findUser(String) answer is converted to a
     * SearchResult rather than to a single user.
     */
    @Override
    public void findUserAccount(final String user, Future<SearchResult> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<SearchResult>() {
                    @Override
                    public String getAuditLog() {
                        return "Find user account " + user;
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public SearchResult call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate
                                .findUser(user));
                    }
                }, future, log);
    }

    /**
     * String-based lookup through the delegate's findGroup(String) overload. findGroup, by
     * contrast, converts a PrincipalId first.
     */
    @Override
    public void findGroupAccount(final String group, Future<Group> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<Group>() {
                    @Override
                    public String getAuditLog() {
                        return "Find group " + group;
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public Group call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions.toVmodl(delegate
                                .findGroup(group));
                    }
                }, future, log);
    }

    /**
     * Looks up a person user through the delegate's findRegisteredExternalIDPUser, converting the
     * id on the way in and the PersonUser on the way out.
     */
    @Override
    public void findRegisteredExternalIDPUser(
            final PrincipalId userId, Future<PersonUser> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PersonUser>() {
                    @Override
                    public String getAuditLog() {
                        return "Find registered external IDP user "
                                + VmodlTypeConversions.fromVmodl(userId);
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PersonUser call() throws NotAuthenticatedException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        return VmodlTypeConvertions
                                .toVmodl(delegate.findRegisteredExternalIDPUser(VmodlTypeConversions.fromVmodl(userId)));
                    }
                }, future, log);
    }

    /**
     * determine if given domain is system domain, using the identity source
     * management of the given idpName
     */
    private boolean isSystemDomain(String domain, String idpName) throws NotAuthenticatedException {
        // The identity source management is chosen by IDP name, so the answer depends on which IDP
        // the request names.
        IdentitySourceManagement idsm = _serverIms.getIdentitySourceManagement(idpName);
        // Checked only with assertions enabled. Otherwise a null value fails on the next line when
        // isSystemDomain is called on it.
        assert idsm != null;
        return idsm.isSystemDomain(domain);
    }

    /**
     * get a PrincipalDiscovery delegate for the idp name of the given call
     *
     * @param future
     *
     * @return a PrincipalDiscovery delegate for the idp name taken from the future
     */
    private PrincipalDiscovery createDelegate(Future<?> future) {
        // The IDP name is read from the future on each call, so the delegate matches whichever IDP
        // the request addresses. Every caller runs this inside call().
        return _serverIms.getPrincipalDiscovery(VlsiUtil.getIdpName(future));
    }

    /**
     * Returns the delegate's implicit group names as a String array. Its call() declares no
     * checked exceptions.
     */
    @Override
    public void getImplicitGroupNames(Future<String[]> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<String[]>() {
                    @Override
                    public String getAuditLog() {
                        return "Find list of implicit group names";
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public String[] call() {
                        // toArray with an empty String array lets the collection allocate a result
                        // array of its own size.
                        return createDelegate(future).getImplicitGroupNames()
                                .toArray(new String[0]);
                    }
                }, future, log);
    }

    /**
     * Resolves a principal id through the delegate, with isGroup telling it whether to treat the
     * id as a group, and converts the returned id back. The audit text does not include the id.
     */
    @Override
    public void lookup(final PrincipalId id, final boolean isGroup,
            Future<PrincipalId> future) {
        VmodlEnhancer.invokeVmodlMethod(
                new VmodlMethod<PrincipalId>() {
                    @Override
                    public String getAuditLog() {
                        return "lookup user or group";
                    }

                    @Override
                    public String getAuditId() {
                        return "";
                    }

                    @Override
                    public PrincipalId call() throws NotAuthenticatedException,
                            NoPermissionException {
                        PrincipalDiscovery delegate = createDelegate(future);
                        // VmodlTypeConversions handles both directions here, because the value is
                        // a PrincipalId going in and coming out.
                        return VmodlTypeConversions.toVmodl(delegate.lookup(
                                VmodlTypeConversions.fromVmodl(id), isGroup));
                    }
                }, future, log);
    }
}
